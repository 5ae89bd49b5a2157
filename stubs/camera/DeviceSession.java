// Compile-only stand-in for a CameraX camera2 capture session, reached only from library cases of app.dispatch.DeferredAction.
package camera;

public class DeviceSession {
    public void close() {
    }
}
