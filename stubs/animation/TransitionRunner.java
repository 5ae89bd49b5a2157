// Compile-only stand-in for an androidx.fragment transition runner, reached only from library cases of app.dispatch.DeferredAction.
package animation;

import android.view.View;

public class TransitionRunner {
    public void complete(TransitionItem item, View view, boolean end) {
    }
}
