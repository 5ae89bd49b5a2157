// Compile-only stand-in for a CameraX control state, reached only from library cases of app.dispatch.DeferredAction.
package controls;

public class ControlState {
    public void sync() {
    }
}
