// Compile-only stand-in for guava ListenableFuture, reached only from library cases of app.tasks.TaskRunnable.
package concurrent;

import java.util.concurrent.ExecutionException;

public class ListenableFuture {
    public Object get() throws InterruptedException, ExecutionException {
        // Returns null at once; Guava's get blocks until the future completes.
        return null;
    }
}
