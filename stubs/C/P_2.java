// Compile-only stand-in for a CameraX state value, reached only from library cases of app.dispatch.TaskRunnable.
package C;

public class P_2 {
    public Object a;
}
