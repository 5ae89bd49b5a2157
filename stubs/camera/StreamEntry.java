// Compile-only stand-in for a CameraX attached stream, reached only from library cases of app.dispatch.DeferredAction.
package camera;

public class StreamEntry {
    public boolean detached;

    public void detach() {
    }
}
