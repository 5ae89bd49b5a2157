/*
 * A ListenableFuture that passes every method unchanged to the future it was built with, so
 * listeners, cancellation and results all belong to that future. g_2 builds one around the future
 * that CallbackToFutureAdapter.getFuture returns.
 */
package S;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future of CallbackToFutureAdapter.getFuture (its SafeFuture), passing on to it.
 */
public final class l_2<V> implements ListenableFuture<V> {
    private final ListenableFuture<V> future;

    public l_2(ListenableFuture<V> future) {
        this.future = future;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling here cancels the held future itself, so every other holder of that future
        // sees the cancellation too.
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        // Blocks until the held future completes and returns its value or throws its failure.
        return future.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
