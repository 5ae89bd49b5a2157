package download;

import headers.HeaderSetBuilder;

import util.Buffering;

import streams.BufferedOutput;
import streams.DataSource;
import streams.IoUtils;
import streams.StreamSink;
import streams.TimeLimit;

import collections.Maps;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.internal.ads.UrlParser;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import binding.CategoriesBinding;

import call.HttpCall;

import http.HeaderSet;
import http.HttpBody;
import http.HttpClient;
import http.ParsedUrl;

import shared.Defaults;

/**
 * Runs on FileDownloader's executor. It fills localPath from fileUrl and always posts exactly one
 * outcome to the main handler.
 */
public final class DownloadRunnable implements Runnable {
    public final int classId;
    public final DownloadCallback callBack;
    public final URL fileUrl;
    public final String localPath;

    public DownloadRunnable(URL url, String localPath, DownloadCallback downloadCallback, int id) {
        this.classId = id;
        this.fileUrl = url;
        this.localPath = localPath;
        this.callBack = downloadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Stays the empty map unless extraMap has entries.
        Map map = Maps.EMPTY;
        int id = this.classId;
        URL url = this.fileUrl;
        DownloadCallback downloadCallback = this.callBack;
        String str = this.localPath;
        // Id 0 serves the categories download, any other id a single file download.
        switch (id) {
            case 0:
                // Callbacks are posted through this handler so they run on the main thread, not
                // this worker.
                Handler handler = FileDownloader.mainHandler;
                FileOutputStream fileOutputStream = null;
                try {
                    HttpClient httpClient = new HttpClient();
                    Map extraMap = new LinkedHashMap();
                    HeaderSetBuilder headerSetBuilder = new HeaderSetBuilder(5);
                    String string = url.toString();
                    UrlParser urlParser = new UrlParser();
                    urlParser.parse(null, string);
                    ParsedUrl parsedUrl = urlParser.build();
                    HeaderSet headerSet = headerSetBuilder.build();
                    byte[] bytes = Defaults.BYTES;
                    if (!extraMap.isEmpty()) {
                        map = Collections.unmodifiableMap(new LinkedHashMap(extraMap));
                    }
                    CategoriesBinding categoriesBinding = new CategoriesBinding(parsedUrl, "GET", headerSet, null, map);
                    Log.d("myFile", "File is start to downloading");
                    HttpBody body = new HttpCall(httpClient, categoriesBinding).execute().body;
                    File file = new File(str);
                    // Opening the stream truncates the empty placeholder file created by
                    // FileDownloader.
                    fileOutputStream = new FileOutputStream(file);
                    if (body != null) {
                        Logger logger = IoUtils.LOGGER;
                        BufferedOutput bufferedOutput = Buffering.buffer(new StreamSink(fileOutputStream, 1, new TimeLimit()));
                        DataSource source = body.getSource();
                        // Each pass moves up to 8192 bytes into the buffer and emits them to the
                        // file. A read of -1 ends the body.
                        while (source.read(bufferedOutput.buffer, 8192L) != -1L) {
                            bufferedOutput.emit();
                        }
                        // Closed before success is posted, so the callback gets the file after
                        // writing has ended.
                        bufferedOutput.close();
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
            // Same steps as case 0. Only the ids differ: 0 on success, 2 with no body and 3 on an
            // exception.
            default:
                Handler handler2 = FileDownloader.mainHandler;
                FileOutputStream fileOutputStream2 = null;
                try {
                    HttpClient httpClient2 = new HttpClient();
                    Map extraMap2 = new LinkedHashMap();
                    HeaderSetBuilder headerSetBuilder2 = new HeaderSetBuilder(5);
                    String string2 = url.toString();
                    UrlParser urlParser2 = new UrlParser();
                    urlParser2.parse(null, string2);
                    ParsedUrl parsedUrl2 = urlParser2.build();
                    HeaderSet headerSet2 = headerSetBuilder2.build();
                    byte[] bytes2 = Defaults.BYTES;
                    if (!extraMap2.isEmpty()) {
                        map = Collections.unmodifiableMap(new LinkedHashMap(extraMap2));
                    }
                    CategoriesBinding categoriesBinding2 = new CategoriesBinding(parsedUrl2, "GET", headerSet2, null, map);
                    Log.d("myFile", "File is start to downloading");
                    HttpBody body2 = new HttpCall(httpClient2, categoriesBinding2).execute().body;
                    File file2 = new File(str);
                    fileOutputStream2 = new FileOutputStream(file2);
                    if (body2 != null) {
                        Logger logger2 = IoUtils.LOGGER;
                        BufferedOutput bufferedOutput2 = Buffering.buffer(new StreamSink(fileOutputStream2, 1, new TimeLimit()));
                        DataSource source2 = body2.getSource();
                        while (source2.read(bufferedOutput2.buffer, 8192L) != -1L) {
                            bufferedOutput2.emit();
                        }
                        bufferedOutput2.close();
                        handler2.post(new FileResultRunnable(downloadCallback, str, 0));
                    } else {
                        fileOutputStream2.close();
                        if (new File(str).exists()) {
                            new File(str).delete();
                        }
                        handler2.post(new CallbackNotifier(downloadCallback, 2));
                    }
                    return;
                } catch (Exception e2) {
                    try {
                        if (fileOutputStream2 != null) {
                            fileOutputStream2.close();
                        }
                    } catch (Exception closeError) {
                    }
                    if (new File(str).exists()) {
                        new File(str).delete();
                    }
                    handler2.post(new CallbackNotifier(downloadCallback, 3));
                    return;
                }
        }
    }
}
