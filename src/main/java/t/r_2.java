package t;

import kotlin.jvm.internal.Intrinsics;

public final class r_2 {

    public static String c(String first, String second) {
        return Intrinsics.stringPlus(first, second);
    }
}
