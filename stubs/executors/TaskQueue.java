// Compile-only stand-in for a WorkManager task queue, reached only from library cases of app.dispatch.DeferredAction.
package executors;

public class TaskQueue {
    public void enqueue(Object task) {
    }
}
