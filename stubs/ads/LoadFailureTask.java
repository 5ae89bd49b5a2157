// Compile-only stand-in for an AdMob load failure task, reached only from library cases of app.dispatch2.TaskRunnable.
package ads;

public class LoadFailureTask {
    public FailureCallbackHolder adLoader;
}
