// Compile-only stand-in for a Material bottom sheet settle task, reached only from library cases of app.dispatch.DeferredAction.
package sheet;

public class SheetSettleAction {
    public SheetStateWatcher.Sheet sheet;
}
