/*
 * Static helpers that cast untyped arguments to the androidx function and completer types and call
 * CameraX's Futures. f wraps a transform's result in a d_2, and e links a completer to a future's
 * outcome.
 */
package F;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * CameraX's Futures: f = transform, e = propagate (the completer gets the future's outcome).
 */
public final class f {
    public static d_2 f(ListenableFuture future, Object function, Executor executor) {
        // function must be an androidx.arch Function, or the cast throws ClassCastException before
        // any transform is set up.
        return new d_2(Futures.transform(future, (Function) function, executor));
    }

    public static void e(boolean propagateCancellation, ListenableFuture future, Object completer, Executor executor) {
        // The completer is completed with the future's result, failure or cancellation once that
        // future finishes.
        Futures.propagate(future, (CallbackToFutureAdapter.Completer) completer);
    }
}
