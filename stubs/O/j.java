// Compile-only stand-in for CameraX PreviewView.StreamState, reached only from library cases of app.dispatch.TaskRunnable.
package O;

public enum j {
    IDLE
}
