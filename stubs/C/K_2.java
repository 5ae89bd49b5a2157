// Compile-only stand-in for a CameraX state observer, reached only from library cases of app.dispatch.TaskRunnable.
package C;

public class K_2 {
    public void b(Object source) {
    }
}
