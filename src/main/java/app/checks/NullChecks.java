/*
 * Thin wrappers over Kotlin's Intrinsics null checks. The require methods take the name first and
 * pass it second to Intrinsics. areEqual is null-safe: two nulls count as equal.
 */
package app.checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireParameter(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
