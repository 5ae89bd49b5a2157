// Compile-only stand-in for the Firebase Analytics worker scheduler, reached only from library cases of app.tasks.TaskRunnable.
package app.remote;

public class ExecutorScheduler {
    public void execute(Runnable task) {
    }

    public void verifyOnWorkerThread() {
    }
}
