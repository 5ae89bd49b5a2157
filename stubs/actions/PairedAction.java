// Compile-only stand-in for an androidx.core ActivityRecreator follow-up task, reached only from library cases of app.dispatch.DeferredAction.
package actions;

import android.app.Application;

import recreate.RecreateCallbacks;

public class PairedAction implements Runnable {
    public PairedAction(Application application, int kind, RecreateCallbacks callbacks) {
    }

    @Override
    public void run() {
    }
}
