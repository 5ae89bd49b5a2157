// Compile-only stand-in for an androidx.profileinstaller task, reached only from library cases of app.dispatch.TaskRunnable.
package O0;

import android.content.Context;

public class g_2 implements Runnable {
    public g_2(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
