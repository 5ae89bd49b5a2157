package l5;

import kotlin.text.StringsKt;

public final class l_2 {

    public static boolean M(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static String P(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
