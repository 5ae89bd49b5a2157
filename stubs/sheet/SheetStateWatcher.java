// Compile-only stand-in for a Material bottom sheet state task, reached only from library cases of app.dispatch.DeferredAction.
package sheet;

public class SheetStateWatcher {
    public Sheet sheet;

    public static class Sheet {
        public int state;

        public void release() {
        }

        public void settle(boolean animate) {
        }
    }
}
