// Compile-only stand-in for Firebase Analytics EventParams, reached only from library cases of app.tasks.TaskRunnable.
package app.remote;

import android.os.Bundle;

public class EventParams {
    public Bundle bundle;

    public EventParams(Bundle bundle) {
    }

    public Bundle getBundle() {
        return null;
    }
}
