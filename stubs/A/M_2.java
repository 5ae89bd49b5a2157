// Compile-only stand-in for a CameraX state source, reached only from library cases of app.dispatch.TaskRunnable.
package A;

public class M_2 {
}
