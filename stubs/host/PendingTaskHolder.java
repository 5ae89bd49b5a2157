// Compile-only stand-in for an androidx pending task holder, reached only from library cases of app.dispatch.DeferredAction.
package host;

public class PendingTaskHolder {
    public static void runPending(PendingTaskHolder holder) {
    }
}
