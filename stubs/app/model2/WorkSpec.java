// Compile-only stand-in for WorkManager's WorkSpec, reached only from library cases of app.tasks.TaskRunnable.
package app.model2;

public class WorkSpec {
    public String id;

    public boolean isRunnable() {
        return false;
    }
}
