// Compile-only stand-in for a WorkManager work handle, reached only from library cases of app.dispatch.DeferredAction.
package work;

public class WorkHandle {
    public Object queue;
}
