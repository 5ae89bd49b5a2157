// Compile-only stand-in for androidx.core ViewCompat, reached only from library cases of app.tasks.DispatchingCallback.
package o0;

import android.view.View;

public class P_2 {
    public static v0_2 b(View view, v0_2 insets) {
        return null;
    }
}
