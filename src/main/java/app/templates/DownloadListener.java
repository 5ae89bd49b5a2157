/*
 * Download callback for a TemplateFragment. On success, or when the file is already present, it
 * passes the file's path to TemplateFragment.openDownloadedFile. The kind only decides which log
 * line is written. On failure, only the kind is read and nothing else happens.
 */
package app.templates;

import android.util.Log;

import download.DownloadCallback;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadListener implements DownloadCallback {

    /**
     * Kind 0 logs the path on success; any other kind logs "already Present" when the file already
     * exists.
     */
    public final int kind;
    public final TemplateFragment fragment;

    public DownloadListener(TemplateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    private final void doNothing() {}

    private final void doNothingElse() {}

    @Override
    // download.DownloadCallback
    public final void onFailure() {
        int currentKind = this.kind;
    }

    @Override
    // download.DownloadCallback
    public final void onSuccess(File file) {
        // Both branches open the same path; kind 0 also logs it under "fileAlreadyDownloaded"
        // first.
        switch (this.kind) {
            case 0:
                Log.d("fileAlreadyDownloaded", "onCompleted: " + file.getPath());
                String absolutePath = file.getPath();
                // The check throws a NullPointerException for a null path before any attempt to
                // open it.
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getPath(...)");
                TemplateFragment.openDownloadedFile(this.fragment, absolutePath);
                return;
            default:
                String absolutePath2 = file.getPath();
                Intrinsics.checkNotNullExpressionValue(absolutePath2, "getPath(...)");
                TemplateFragment.openDownloadedFile(this.fragment, absolutePath2);
                return;
        }
    }

    @Override
    // download.DownloadCallback
    public void onFileAvailable(File file) {
        // Both branches open the file; only non-zero kinds log before opening it.
        switch (this.kind) {
            case 0:
                String absolutePath = file.getPath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getPath(...)");
                TemplateFragment.openDownloadedFile(this.fragment, absolutePath);
                return;
            default:
                Log.d("ExceptionDownload", "already Present");
                String absolutePath2 = file.getPath();
                Intrinsics.checkNotNullExpressionValue(absolutePath2, "getPath(...)");
                TemplateFragment.openDownloadedFile(this.fragment, absolutePath2);
                return;
        }
    }
}
