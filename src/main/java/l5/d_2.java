package l5;

import kotlin.text.StringsKt;

public final class d_2 {

    public static boolean S(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
