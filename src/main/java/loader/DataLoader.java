package loader;

import android.content.Context;

import app.tasks.DispatchingCallback;

import download.FileDownloader;

/**
 * Downloads the category catalogue for the main screen.
 */
public final class DataLoader {
    public static void load(Context context, DispatchingCallback callback) {
        FileDownloader.downloadCategories(context, callback);
    }
}
