/*
 * Runnable posted to the main thread that reports a download failure to its callback.
 * FileDownloader and DownloadRunnable create it with an id marking where the failure arose.
 */
package download;

public final class CallbackNotifier implements Runnable {
    public final int classId;
    public final DownloadCallback callBack;

    /**
     * The callback comes first and the id second, the reverse of the field order.
     */
    public CallbackNotifier(DownloadCallback downloadCallback, int id) {
        this.classId = id;
        this.callBack = downloadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.classId;
        DownloadCallback downloadCallback = this.callBack;
        // The id only tells where the download failed; every id reports a failure.
        switch (id) {
            case 0:
                downloadCallback.onFailure();
                break;
            case 1:
                downloadCallback.onFailure();
                break;
            case 2:
                downloadCallback.onFailure();
                break;
            case 3:
                downloadCallback.onFailure();
                break;
            case 4:
                downloadCallback.onFailure();
                break;
            case 5:
                downloadCallback.onFailure();
                break;
            case 6:
                downloadCallback.onFailure();
                break;
            case 7:
                downloadCallback.onFailure();
                break;
            // Ids outside 0 to 7 land here. For example, id 8 from a categories download with no
            // body still calls onFailure.
            default:
                downloadCallback.onFailure();
                break;
        }
    }
}
