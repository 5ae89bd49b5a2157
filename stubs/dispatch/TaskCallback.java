// Compile-only stand-in for Firebase Remote Config's fetch completion listener, reached only from library cases of app.dispatch2.TaskRunnable.
package dispatch;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

import sync.ConfigFetcher;

public class TaskCallback implements OnCompleteListener<List<Task<?>>> {
    public TaskCallback(ConfigFetcher fetcher, int kind, Task<?> task) {
    }

    @Override
    public void onComplete(Task<List<Task<?>>> task) {
    }
}
