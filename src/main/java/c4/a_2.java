package c4;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Guava's ListenableFuture.
 */
public interface a_2<V> extends ListenableFuture<V> {
}
