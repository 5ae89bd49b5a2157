// Compile-only stand-in for CameraX Preview.SurfaceProvider, reached only from library cases of app.dispatch.TaskRunnable.
package A;

public class Q_2 {
    public void O(f0_2 request) {
    }
}
