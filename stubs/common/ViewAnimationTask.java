// Compile-only stand-in for an androidx.core view animation listener, reached only from library cases of app.tasks.TaskRunnable.
package common;

public class ViewAnimationTask {
}
