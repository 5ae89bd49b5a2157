// Compile-only stand-in for an androidx content refresher, reached only from library cases of app.dispatch2.TaskRunnable.
package refresh;

public class ContentRefresher {
    public void refresh() {
    }
}
