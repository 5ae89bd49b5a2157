// Compile-only stand-in for Firebase Remote Config's fetch sources, reached only from library cases of app.dispatch2.TaskRunnable.
package sources;

import com.google.android.gms.tasks.Task;

public class RemoteSource {
    public Task<Object> fetchPrimary() {
        return null;
    }

    public Task<Object> fetchSecondary() {
        return null;
    }
}
