// Stand-in for WorkManager's Logger (get(), tagWithPrefix, info, warning, error).
package androidx.work;

import android.util.Log;

public final class Logger {
    private static final Logger instance = new Logger();

    public static Logger get() {
        return instance;
    }

    /**
     * Keeps whole tag; WorkManager keeps only twenty characters after the prefix.
     */
    public static String tagWithPrefix(String tag) {
        return "WM-" + tag;
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void warning(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
