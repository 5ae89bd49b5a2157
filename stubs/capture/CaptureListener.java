// Compile-only stand-in for CameraX's CameraCaptureCallback, reached only from library cases of app/dispatch/EventForwarder and DeferredAction.
package capture;

public class CaptureListener {
    public void onEvent(CaptureOutcome outcome) {
    }

    public void onCancelled() {
    }
}
