/*
 * Results a download reports: failure, an already present file, or a finished download.
 */
package download;

import java.io.File;

public interface DownloadCallback {
    void onFailure();

    void onFileAvailable(File file);

    void onSuccess(File file);
}
