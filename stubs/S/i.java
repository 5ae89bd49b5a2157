// Compile-only stand-in for a CameraX future completer, reached only from library cases of app.dispatch.TaskRunnable.
package S;

public class i {
    /**
     * Always false; a Completer's set returns true when it completes the future.
     */
    public boolean a(Object value) {
        return false;
    }
}
