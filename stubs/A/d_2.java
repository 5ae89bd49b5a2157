// Compile-only stand-in for CameraX Logger, reached only from library cases of app.dispatch.TaskRunnable.
package A;

public class d_2 {
    /**
     * Logs nothing, unlike CameraX's Logger.
     */
    public static void d(String tag, String message) {
    }
}
