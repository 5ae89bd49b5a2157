// Compile-only stand-in for CameraX Logger, reached only from library cases of app.dispatch2.TaskRunnable.
package dispatch;

public class Logger {
    /**
     * Logs nothing here; CameraX's Logger writes the error to Logcat.
     */
    public static void error(String tag, String message, Throwable throwable) {
    }
}
