// Compile-only stand-in for a CameraX camera id, reached only from library cases of app.dispatch.TaskRunnable.
package B;

public class c_2 {
}
