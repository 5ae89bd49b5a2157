// Compile-only stand-in for a CameraX capture session member, reached only from library cases of app/dispatch/EventForwarder.
package app.dispatch;

import capture.CaptureSetup;

public class SessionMember {
    public CaptureSetup setup;
}
