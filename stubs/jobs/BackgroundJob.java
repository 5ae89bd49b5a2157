// Compile-only stand-in for a background job, reached only from library cases of app.dispatch2.TaskRunnable.
package jobs;

public class BackgroundJob {
    public void execute() {
    }
}
