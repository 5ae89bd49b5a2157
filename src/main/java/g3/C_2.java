package g3;

import com.google.android.gms.common.internal.Preconditions;

public final class C_2 {
    public static void c(String message) {
        Preconditions.checkMainThread(message);
    }
}
