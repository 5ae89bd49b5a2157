// Compile-only stand-in for an androidx deferred updater, reached only from library cases of app.dispatch2.TaskRunnable.
package widgets;

public class DeferredUpdater {
    public boolean updateScheduled;

    public void update() {
    }
}
