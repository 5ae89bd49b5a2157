// Compile-only stand-in for a CameraX capture callback, reached only from library cases of app.dispatch.TaskRunnable.
package V3;

public class e_2 {
}
