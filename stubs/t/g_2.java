// Compile-only stand-in for a CameraX camera2 capture listener, reached only from library cases of app.dispatch.TaskRunnable.
package t;

public class g_2 {
    public Object b;
}
