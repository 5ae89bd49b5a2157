// Compile-only stand-in for WorkManager's RuntimeExtras, reached only from library cases of app.tasks.TaskRunnable.
package runtime;

public class RuntimeExtras {
}
