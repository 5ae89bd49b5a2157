/*
 * Wraps the future from CallbackToFutureAdapter.getFuture in an l_2, after casting the untyped
 * resolver argument.
 */
package E;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import S.l_2;

/**
 * CallbackToFutureAdapter: j = getFuture.
 */
public final class g_2 {
    public static l_2 j(Object resolver) {
        return new l_2(CallbackToFutureAdapter.getFuture((CallbackToFutureAdapter.Resolver) resolver));
    }
}
