// Compile-only stand-in for androidx.work SettableFuture, reached only from library cases of app.tasks.TaskRunnable.
package futures;

import java.util.concurrent.ExecutionException;

public class SettableFuture {
    /**
     * Returns null at once, and set and setException store nothing, unlike WorkManager's future,
     * whose get waits for a value.
     */
    public Object get() throws InterruptedException, ExecutionException {
        return null;
    }

    public void set(Object value) {
    }

    public void setException(Throwable throwable) {
    }
}
