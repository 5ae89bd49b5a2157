// Compile-only stand-in for a Google Play services queued operation, reached only from library cases of app.dispatch2.TaskRunnable.
package operations;

public class QueuedOperation {
    public void perform() {
    }
}
