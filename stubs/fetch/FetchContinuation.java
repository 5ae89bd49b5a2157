// Compile-only stand-in for Firebase Remote Config's fetch continuation, reached only from library cases of app.dispatch2.TaskRunnable.
package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

import sync.ConfigFetcher;

public class FetchContinuation implements Continuation<List<Task<?>>, Object> {
    public FetchContinuation(ConfigFetcher fetcher, Task<?> primary, Task<?> secondary, int kind) {
    }

    @Override
    public Object then(Task<List<Task<?>>> task) {
        return null;
    }
}
