// Compile-only stand-in for a GMS executor helper, reached only from library cases of app.tasks.TaskRunnable.
package executor;

public class TaskExecutorHelper {
}
