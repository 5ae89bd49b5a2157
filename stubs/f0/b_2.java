// Compile-only stand-in for androidx.core ResourcesCompat.FontCallback, reached only from library cases of app.dispatch.TaskRunnable.
package f0;

import android.graphics.Typeface;

public class b_2 {
    public void h(Typeface typeface) {
    }
}
