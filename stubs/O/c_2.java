// Compile-only stand-in for a CameraX camera2 request holder, reached only from library cases of app.dispatch.TaskRunnable.
package O;

public class c_2 {
    public Object b;
    public Object c;
}
