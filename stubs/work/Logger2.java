// Stand-in for WorkManager's Logger (get(), tagOf = tagWithPrefix).
package work;

import android.util.Log;

public final class Logger2 {
    private static final Logger2 instance = new Logger2();

    public static Logger2 get() {
        return instance;
    }

    public static String tagOf(String tag) {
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
