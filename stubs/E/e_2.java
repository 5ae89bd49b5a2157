// Compile-only stand-in for a CameraX executor, reached only from library cases of app.dispatch.TaskRunnable.
package E;

public class e_2 {
}
