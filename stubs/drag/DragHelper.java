// Compile-only stand-in for androidx.customview ViewDragHelper, reached only from library cases of app.dispatch.DeferredAction.
package drag;

public class DragHelper {
    public boolean continueSettling() {
        // Always false here; ViewDragHelper returns true while settling continues.
        return false;
    }
}
