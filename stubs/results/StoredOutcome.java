// Compile-only stand-in for CameraX's stored CameraCaptureResult, reached only from library cases of app/dispatch/EventForwarder.
package results;

import capture.CaptureOutcome;

public final class StoredOutcome {
    public StoredOutcome(CaptureOutcome outcome) {
    }
}
