// Compile-only stand-in for androidx.profileinstaller's async Handler helper, reached only from library cases of app.dispatch.TaskRunnable.
package O0;

import android.os.Handler;
import android.os.Looper;

public class j {
    /**
     * Returns null, where the library returns a Handler on the looper.
     */
    public static Handler a(Looper looper) {
        return null;
    }
}
