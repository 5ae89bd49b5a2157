// Compile-only stand-in for CameraX CameraInfo, reached only from library cases of app.dispatch.TaskRunnable.
package C;

public class q_2 {
}
