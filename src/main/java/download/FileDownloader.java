/*
 * Prepares files under the app's external files directory and starts downloading them from a fixed
 * base URL. Each entry point checks or creates the target file and its directory on the calling
 * thread, then queues a DownloadRunnable on a shared cached thread pool. Early outcomes are posted
 * to the main-thread handler, which DownloadRunnable also uses, so callbacks are delivered on the
 * main thread. downloadCategories deletes any existing copy first, while downloadFile keeps an
 * existing file and reports it as available.
 */
package download;

import kotlin.Unit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.tasks.DispatchingCallback;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


public abstract class FileDownloader {
    /**
     * A cached pool gives each queued download an idle thread or a new one, so the number of
     * concurrent downloads has no fixed limit.
     */
    public static final ExecutorService executor;
    public static final Handler mainHandler;

    static {
        ExecutorService executorServiceNewCachedThreadPool = Executors.newCachedThreadPool();
        executor = executorServiceNewCachedThreadPool;
        // Bound to the main looper so posted results run on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static final void downloadCategories(Context context, DispatchingCallback downloadCallback) {
        try {
            URL url = new URL("https://cdn.example/".concat("CraftAndroid/Jsons/CategoriesAndroid.json"));
            Log.d("withoutFileChecker", String.valueOf(url));
            StringBuilder sb = new StringBuilder();
            sb.append(getDownloadDirectory(context));
            final String strConcat = sb.toString().concat("/CraftAndroid/Jsons/CategoriesAndroid.json");
            // The old copy is deleted first so that createNewFile below can succeed and a fresh
            // download replaces it.
            if (new File(strConcat).exists()) {
                Log.d("withoutFileChecker", "File already exists");
                new File(strConcat).delete();
            }
            Log.d("withoutFileChecker", String.valueOf(new File(strConcat).getParent()));
            String parent = new File(strConcat).getParent();
            Handler handler = mainHandler;
            // The directory is created only when it is missing. If mkdirs fails, id 0 reports
            // onFailure.
            if (parent != null && !new File(parent).exists()) {
                if (!new File(parent).mkdirs()) {
                    handler.post(new CallbackNotifier(downloadCallback, 0));
                    return;
                }
                Log.d("withoutFileChecker", "Directory created successfully");
            }
            // createNewFile returns false when the file still exists, for example if the delete
            // above failed, and that case is reported with id 4.
            if (!new File(strConcat).createNewFile()) {
                Log.d("withoutFileChecker", "Failed to create file");
                handler.post(new CallbackNotifier(downloadCallback, 4));
            } else {
                Log.d("withoutFileChecker", "File created");
                // The empty file stays in place until DownloadRunnable fills it or deletes it.
                executor.execute(new DownloadRunnable(url, strConcat, downloadCallback, 0));
            }
        } catch (Throwable throwable) {
            // Checked exceptions, such as a MalformedURLException or an IOException from
            // createNewFile, reach the caller unchanged.
            throw sneakyThrow(throwable);
        }
    }

    public static final String getDownloadDirectory(Context context) {
        File externalFilesDir = context.getExternalFilesDir(null);
        // When external storage is unavailable, String.valueOf of a null object gives the text
        // "null", so paths built from it begin with "null/".
        return String.valueOf(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null);
    }

    public static final Unit downloadFile(String relativePath, Context context, DownloadCallback downloadCallback) {
        try {
            Unit unitValue = Unit.INSTANCE;
            // relativePath is used for both the URL and the local file. For example,
            // "img/a.png" maps to "<download dir>/img/a.png".
            URL url = new URL("https://cdn.example/".concat(relativePath));
            Log.d("ExecutorService123", "download: " + url);
            String downloadDirectory = getDownloadDirectory(context);
            String localPath = downloadDirectory + "/" + relativePath;
            // Canonical paths resolve ".." and links. A relativePath like "../x" that leaves the download
            // directory is refused with id 5.
            if (!isInsideDirectory(downloadDirectory, localPath)) {
                Log.d("AWSCF", "file path is outside the download directory");
                mainHandler.post(new CallbackNotifier(downloadCallback, 5));
                return unitValue;
            }
            // An existing file ends the call. Id 1 routes to onFileAvailable and no download
            // starts.
            if (new File(localPath).exists()) {
                Log.d("AWSCF", "File already exists");
                mainHandler.post(new FileResultRunnable(downloadCallback, localPath, 1));
                return unitValue;
            }
            String parent = new File(localPath).getParent();
            // A missing parent is reported with id 5, the same id as a path outside the directory.
            if (parent == null) {
                Log.d("AWSCF", "directory is null");
                mainHandler.post(new CallbackNotifier(downloadCallback, 5));
                return unitValue;
            }
            try {
                // mkdirs returns false without throwing. Only a RuntimeException takes the id 6
                // path. If the directory is still absent, createNewFile below throws and reports
                // id 7.
                new File(parent).mkdirs();
            } catch (RuntimeException e) {
                e.printStackTrace();
                Log.d("AWSCF", "directory is not created");
                mainHandler.post(new CallbackNotifier(downloadCallback, 6));
                return unitValue;
            }
            try {
                // false means the file already exists, and the download still goes ahead. An
                // IOException reports id 7.
                if (new File(localPath).createNewFile()) {
                    Log.d("AWSCF", "File created successfully!");
                } else {
                    Log.d("AWSCF", "File already exists.");
                }
            } catch (IOException e) {
                Log.d("AWSCF", "An error occurred while creating the file: " + e.getMessage());
                mainHandler.post(new CallbackNotifier(downloadCallback, 7));
                return unitValue;
            }
            Log.d("AWSCF", "File created");
            // Any id other than 0 takes DownloadRunnable's single-file branch.
            executor.execute(new DownloadRunnable(url, localPath, downloadCallback, 1));
            return unitValue;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Adding a trailing separator keeps a sibling such as "/files2/x" from matching the directory
     * "/files". getCanonicalPath can throw IOException, which the caller's catch rethrows.
     */
    private static boolean isInsideDirectory(String directory, String path) throws IOException {
        String directoryPath = new File(directory).getCanonicalPath();
        String filePath = new File(path).getCanonicalPath();
        return filePath.startsWith(directoryPath.endsWith(File.separator) ? directoryPath : directoryPath + File.separator);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
