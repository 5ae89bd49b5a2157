/*
 * Runs a blocking HTTP GET for one URL on a worker thread, streams the response body into the file
 * at localPath, and posts the outcome to FileDownloader's main-thread handler. Both branches run
 * the same steps and differ only in the ids they pass on: 2, 8 and 1 for id 0, and 0, 2 and 3 for
 * any other id. A written file is reported through FileResultRunnable, which calls onSuccess. A
 * null body or any exception closes and deletes the file and posts a CallbackNotifier, which calls
 * onFailure. FileDownloader creates the file before it queues this task.
 */
package download;

import kotlin.collections.MapsKt;

import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public final class DownloadRunnable implements Runnable {
    public final int classId;
    public final DownloadCallback callBack;
    public final URL fileUrl;
    /**
     * Absolute destination path. It is also handed back to the callback as the result file.
     */
    public final String localPath;

    public DownloadRunnable(URL url, String localPath, DownloadCallback downloadCallback, int id) {
        this.classId = id;
        this.fileUrl = url;
        this.localPath = localPath;
        this.callBack = downloadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Map map = MapsKt.emptyMap();
        int id = this.classId;
        URL url = this.fileUrl;
        DownloadCallback downloadCallback = this.callBack;
        String str = this.localPath;
        // Id 0 serves the categories download, any other id a single file download.
        switch (id) {
            case 0:
                Handler handler = FileDownloader.mainHandler;
                FileOutputStream fileOutputStream = null;
                try {
                    // A new client for each download. The call below runs synchronously on this
                    // worker thread.
                    OkHttpClient httpClient = new OkHttpClient();
                    Map extraMap = new LinkedHashMap();
                    Headers.Builder headerSetBuilder = new Headers.Builder();
                    String string = url.toString();
                    HttpUrl.Builder urlParser = new HttpUrl.Builder();
                    // A null base makes this parse the string as an absolute URL. A malformed URL
                    // throws here and is handled by the catch below.
                    urlParser.parse$okhttp(null, string);
                    HttpUrl parsedUrl = urlParser.build();
                    Headers headerSet = headerSetBuilder.build();
                    if (!extraMap.isEmpty()) {
                        map = Collections.unmodifiableMap(new LinkedHashMap(extraMap));
                    }
                    // Built directly as a GET with no request body.
                    Request request = new Request(parsedUrl, "GET", headerSet, null, map);
                    Log.d("myFile", "File is start to downloading");
                    // execute blocks this thread until the response arrives, and whatever body it
                    // carries is written below.
                    ResponseBody body = new RealCall(httpClient, request, false).execute().body();
                    File file = new File(str);
                    // Opening the stream truncates the empty file that FileDownloader created.
                    fileOutputStream = new FileOutputStream(file);
                    if (body != null) {
                        BufferedSink bufferedOutput = Okio.buffer(Okio.sink(fileOutputStream));
                        BufferedSource source = body.source();
                        // Each read moves at most 8192 bytes into the sink's buffer, and emit
                        // writes them to the file. read returns -1 at end of stream, so a
                        // 20000-byte body takes at least three reads before -1.
                        while (source.read(bufferedOutput.getBuffer(), 8192L) != -1L) {
                            bufferedOutput.emit();
                        }
                        // Closing the sink flushes what is left and closes fileOutputStream before
                        // the callback is told the file is ready.
                        bufferedOutput.close();
                        // Posted rather than called, so the callback runs on the main thread.
                        // FileResultRunnable sends id 2 to its default case, which calls
                        // onSuccess.
                        handler.post(new FileResultRunnable(downloadCallback, str, 2));
                    } else {
                        // The placeholder is closed and removed on failure. Otherwise a later
                        // downloadFile would find it and report it as available.
                        fileOutputStream.close();
                        if (new File(str).exists()) {
                            new File(str).delete();
                        }
                        handler.post(new CallbackNotifier(downloadCallback, 8));
                    }
                    return;
                } catch (Exception e) {
                    // Any exception from the request or the writing lands here. The partial file
                    // is closed and deleted for the same reason.
                    try {
                        // fileOutputStream is still null when the failure came before the file was
                        // opened, for example while parsing the URL or during the request.
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    } catch (Exception closeError) {
                    }
                    if (new File(str).exists()) {
                        new File(str).delete();
                    }
                    handler.post(new CallbackNotifier(downloadCallback, 1));
                    return;
                }
            default:
                Handler handler2 = FileDownloader.mainHandler;
                // The same steps as the categories branch. Only the ids posted for the result
                // differ.
                FileOutputStream outputStream = null;
                try {
                    OkHttpClient httpClient = new OkHttpClient();
                    Map extraMap2 = new LinkedHashMap();
                    Headers.Builder headerSetBuilder = new Headers.Builder();
                    String string2 = url.toString();
                    HttpUrl.Builder urlParser = new HttpUrl.Builder();
                    urlParser.parse$okhttp(null, string2);
                    HttpUrl parsedUrl = urlParser.build();
                    Headers headerSet = headerSetBuilder.build();
                    if (!extraMap2.isEmpty()) {
                        map = Collections.unmodifiableMap(new LinkedHashMap(extraMap2));
                    }
                    Request request = new Request(parsedUrl, "GET", headerSet, null, map);
                    Log.d("myFile", "File is start to downloading");
                    ResponseBody body = new RealCall(httpClient, request, false).execute().body();
                    File file = new File(str);
                    outputStream = new FileOutputStream(file);
                    if (body != null) {
                        BufferedSink bufferedOutput2 = Okio.buffer(Okio.sink(outputStream));
                        BufferedSource source = body.source();
                        while (source.read(bufferedOutput2.getBuffer(), 8192L) != -1L) {
                            bufferedOutput2.emit();
                        }
                        bufferedOutput2.close();
                        // Id 0 makes FileResultRunnable log and then call onSuccess.
                        handler2.post(new FileResultRunnable(downloadCallback, str, 0));
                    } else {
                        outputStream.close();
                        if (new File(str).exists()) {
                            new File(str).delete();
                        }
                        // Id 2 here, and id 3 in the catch, both end in onFailure through
                        // CallbackNotifier.
                        handler2.post(new CallbackNotifier(downloadCallback, 2));
                    }
                    return;
                } catch (Exception e) {
                    try {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (Exception closeError) {
                    }
                    // Deleting the partial file keeps downloadFile's existence check from
                    // reporting it as available later.
                    if (new File(str).exists()) {
                        new File(str).delete();
                    }
                    handler2.post(new CallbackNotifier(downloadCallback, 3));
                    return;
                }
        }
    }
}
