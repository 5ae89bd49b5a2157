/*
 * Null-safe equality through Kotlin: two nulls are equal, otherwise first.equals(second) decides.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
