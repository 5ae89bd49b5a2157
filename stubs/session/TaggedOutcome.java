// Compile-only stand-in for CameraX's tag-bundle capture result wrapper, reached only from library cases of app/dispatch/EventForwarder.
package session;

import capture.CaptureOutcome;

public final class TaggedOutcome extends CaptureOutcome {
    public TaggedOutcome(CaptureOutcome outcome, Object tag) {
    }
}
