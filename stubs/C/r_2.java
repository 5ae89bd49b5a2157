// Compile-only stand-in for CameraX CameraState.Type, reached only from library cases of app.dispatch.TaskRunnable.
package C;

public enum r_2 {
    PENDING_OPEN,
    OPENING,
    OPEN,
    CLOSING,
    CLOSED,
    RELEASING,
    RELEASED
}
