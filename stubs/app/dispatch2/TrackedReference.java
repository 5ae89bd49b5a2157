// Compile-only stand-in for a tracked weak reference, reached only from library cases of app.dispatch2.TaskRunnable.
package app.dispatch2;

public class TrackedReference {
}
