// Compile-only stand-in for a CameraX stream transform, reached only from library cases of app.dispatch.TaskRunnable.
package O;

public class b_2 {
    public b_2(d_2 observer) {
    }
}
