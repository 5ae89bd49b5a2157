// Compile-only stand-in for an androidx first-draw callback runner, reached only from library cases of app.dispatch.DeferredAction.
package host;

public class DrawnCallbackRunner {
    public Runnable pendingRunnable;
}
