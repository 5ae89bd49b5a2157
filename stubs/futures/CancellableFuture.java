// Compile-only stand-in for androidx.concurrent ListenableFuture, reached only from library cases of app.dispatch2.TaskRunnable.
package futures;

public class CancellableFuture {
    /**
     * Cancels nothing and returns false; a ListenableFuture returns true when it cancels an
     * unfinished future.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }
}
