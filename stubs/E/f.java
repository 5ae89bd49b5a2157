// Stand-in for GMS Tasks' main-thread executor (TaskExecutors.MAIN_THREAD): posts to the main looper.
package E;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class f implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
