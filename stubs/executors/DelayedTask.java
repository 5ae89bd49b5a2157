// Compile-only stand-in for a CameraX delayed task, reached only from library cases of app.dispatch2.TaskRunnable.
package executors;

import java.util.concurrent.atomic.AtomicReference;

public class DelayedTask implements Runnable {
    public AtomicReference<Object> pending;

    @Override
    public void run() {
    }
}
