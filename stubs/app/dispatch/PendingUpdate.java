// Compile-only stand-in for an androidx pending update, reached only from library cases of app.dispatch.DeferredAction.
package app.dispatch;

public class PendingUpdate {
    public void apply() {
    }
}
