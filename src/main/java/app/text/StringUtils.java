/*
 * Thin wrappers that expose Kotlin's text search and split to Java callers.
 */
package app.text;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        // Matching is case-sensitive and unlimited, and empty pieces stay: "a,,b" split on ","
        // gives a, an empty string, b.
        return StringsKt.split(text, delimiters, false, 0);
    }
}
