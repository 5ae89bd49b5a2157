/*
 * Kotlin null-check helpers with the name argument first.
 */
package d5;

public final class Intrinsics {

    public static void d(String expression, Object value) {
        // Throws a null-pointer error naming expression if value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(String paramName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void j(String propertyName) {
        // Always throws, naming the property that was read before being set.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
