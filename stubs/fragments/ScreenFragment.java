// Compile-only stand-in for androidx.fragment Fragment, reached only from library cases of app.dispatch2.TaskRunnable.
package fragments;

public class ScreenFragment {
    public Object transitionState;

    public void ensureTransitionState() {
    }
}
