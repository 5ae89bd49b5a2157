// Compile-only stand-in for CameraX's CameraCaptureResult, reached only from library cases of app/dispatch/EventForwarder.
package capture;

public class CaptureOutcome {
    public Object getTag() {
        return null;
    }
}
