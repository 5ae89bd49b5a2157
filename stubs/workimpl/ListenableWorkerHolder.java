// Compile-only stand-in for WorkManager's Processor, reached only from library cases of app.tasks.TaskRunnable.
package workimpl;

public class ListenableWorkerHolder {
    public void setCompleted(String workSpecId, boolean needsReschedule) {
    }
}
