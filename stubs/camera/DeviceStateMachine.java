// Compile-only stand-in for a CameraX camera2 state machine, reached only from library cases of app.dispatch.DeferredAction.
package camera;

public class DeviceStateMachine {
    public void update() {
    }
}
