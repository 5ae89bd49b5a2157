// Compile-only stand-in for a Room pending work item, reached only from library cases of app.dispatch2.TaskRunnable.
package app.dispatch2;

public class PendingWork {
}
