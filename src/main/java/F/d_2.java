/*
 * A ListenableFuture that passes every call to the future it holds. c builds one over the chain
 * that FutureChain.from returns for a future, and b does the same as addListener. Cancelling,
 * waiting and listening all act on that held future, so any other holder of it sees the same
 * outcome.
 */
package F;

import androidx.camera.core.impl.utils.futures.FutureChain;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * CameraX's FutureChain: c = from, b = addListener.
 */
public final class d_2<V> implements ListenableFuture<V> {
    private final ListenableFuture<V> future;

    /**
     * Package-private: outside code gets an instance through c, and f.f builds one around a
     * transform result.
     */
    d_2(ListenableFuture<V> future) {
        this.future = future;
    }

    /**
     * The chain from FutureChain.from is stored, not the argument, so every later call reaches the
     * chain.
     */
    public static <V> d_2<V> c(ListenableFuture<V> future) {
        return new d_2<>(FutureChain.from(future));
    }

    /**
     * Same as addListener: listener runs on executor once the held future completes.
     */
    public void b(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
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
        return future.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
