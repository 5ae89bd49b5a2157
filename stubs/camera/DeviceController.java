// Compile-only stand-in for a CameraX camera2 device controller, reached only from library cases of app.dispatch.DeferredAction.
package camera;

public class DeviceController {
    public boolean closing;

    public void tryClose() {
    }
}
