// Compile-only stand-in for a queued background job, reached only from library cases of app.dispatch.DeferredAction.
package jobs;

public class QueuedJob {
    public void execute() {
    }
}
