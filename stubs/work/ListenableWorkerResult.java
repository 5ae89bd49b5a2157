// Compile-only stand-in for WorkManager's ListenableWorker.Result, reached only from library cases of app.tasks.TaskRunnable.
package work;

public class ListenableWorkerResult {
}
