// Compile-only stand-in for androidx.core WindowInsetsAnimationCompat bounds, reached only from library cases of app.tasks.TaskRunnable.
package viewcompat;

public class ViewInsets {
}
