/*
 * Runnable posted to the main thread that hands the file at localPath to the callback once it has
 * been downloaded or found already present.
 */
package download;

import android.util.Log;

import java.io.File;

public final class FileResultRunnable implements Runnable {
    public final int classId;
    public final DownloadCallback callBack;
    public final String localPath;

    public FileResultRunnable(DownloadCallback downloadCallback, String localPath, int id) {
        this.classId = id;
        this.callBack = downloadCallback;
        this.localPath = localPath;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.classId;
        String path = this.localPath;
        DownloadCallback downloadCallback = this.callBack;
        switch (id) {
            // Id 0 comes from a finished single-file download, and id 2 reaches the default case
            // from the categories download. Both call onSuccess.
            case 0:
                Log.d("myFile", "File is downloading now...");
                downloadCallback.onSuccess(new File(path));
                return;
            // Id 1 marks a file that already existed, so no download took place.
            case 1:
                downloadCallback.onFileAvailable(new File(path));
                return;
            default:
                Log.d("myFile", "File is downloading now...");
                downloadCallback.onSuccess(new File(path));
                return;
        }
    }
}
