/*
 * Java access to Kotlin's index-overflow error.
 */
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionsHelper {

    public static void throwIndexOverflow() {
        // Always throws; Kotlin uses it when an index counter passes the largest int.
        CollectionsKt.throwIndexOverflow();
    }
}
