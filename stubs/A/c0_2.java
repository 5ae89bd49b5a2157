// Compile-only stand-in for a CameraX future callback (kind 15), reached only from library cases of app/dispatch/TaskRunnable.
package A;

public final class c0_2 {
    public c0_2(Object observer, Object callbacks, Object cameraInfo, int kind, boolean flag) {
    }
}
