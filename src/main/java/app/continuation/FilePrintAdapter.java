/*
 * Print adapter that sends a stored file's bytes to the Android print framework unchanged.
 * onLayout describes the job under jobName with an unknown page count. onWrite then streams the
 * file at filePath into the descriptor the framework supplies. Cancellation is checked before
 * layout and between copied chunks. Each write ends in exactly one callback: finished for all
 * pages, cancelled, or failed with the exception's message. The Context is null-checked but not
 * stored.
 */
package app.continuation;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class FilePrintAdapter extends PrintDocumentAdapter {
    public final String filePath;
    public final String jobName;

    public FilePrintAdapter(Context context, String filePath) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.filePath = filePath;
        // Fixed job name, used as the PrintDocumentInfo name in onLayout.
        this.jobName = "Sublimation";
    }

    @Override
    public final void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback layoutResultCallback, Bundle bundle) {
        Intrinsics.checkNotNullParameter(oldAttributes, "printAttributes");
        Intrinsics.checkNotNullParameter(newAttributes, "printAttributes1");
        Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
        Intrinsics.checkNotNullParameter(layoutResultCallback, "layoutResultCallback");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A job cancelled before layout reports onLayoutCancelled and builds no document info.
        if (cancellationSignal.isCanceled()) {
            layoutResultCallback.onLayoutCancelled();
            return;
        }
        // Content type 0 is PrintDocumentInfo.CONTENT_TYPE_DOCUMENT, and a page count of -1 is
        // PAGE_COUNT_UNKNOWN.
        PrintDocumentInfo.Builder pageCount = new PrintDocumentInfo.Builder(this.jobName).setContentType(0).setPageCount(-1);
        pageCount.build();
        // The second argument is true when the new attributes differ from the old ones, which
        // tells the framework the layout changed.
        layoutResultCallback.onLayoutFinished(pageCount.build(), !newAttributes.equals(oldAttributes));
    }

    @Override
    public final void onWrite(PageRange[] pageRanges, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, WriteResultCallback writeResultCallback) {
        Intrinsics.checkNotNullParameter(pageRanges, "pageRanges");
        Intrinsics.checkNotNullParameter(parcelFileDescriptor, "parcelFileDescriptor");
        Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
        Intrinsics.checkNotNullParameter(writeResultCallback, "writeResultCallback");
        Log.d("ShareInvoice", this.filePath);
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            try {
                fileInputStream = new FileInputStream(new File(this.filePath));
                fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
                // Copies in 16 KB chunks. For example, a 40000-byte file is written as 16384,
                // 16384 and 7232 bytes, and the next read returns -1, which ends the loop.
                byte[] buffer = new byte[16384];
                int read = fileInputStream.read(buffer);
                // The loop stops at end of file or on cancellation. A cancel may therefore leave a
                // partly written output.
                while (read >= 0 && !cancellationSignal.isCanceled()) {
                    fileOutputStream.write(buffer, 0, read);
                    read = fileInputStream.read(buffer);
                }
                // Cancellation is checked again because it is the only way to tell a cancelled
                // exit from end of file.
                if (cancellationSignal.isCanceled()) {
                    writeResultCallback.onWriteCancelled();
                } else {
                    writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                }
            } catch (Exception e) {
                // Any exception, including a missing file, is reported through onWriteFailed. The
                // message passed on can be null.
                writeResultCallback.onWriteFailed(e.getMessage());
            }
        } finally {
            // Streams may still be null when opening the file failed.
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException unused) {
            }
        }
    }
}
