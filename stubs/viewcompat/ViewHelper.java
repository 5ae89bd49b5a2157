// Compile-only stand-in for androidx.core ViewCompat, reached only from library cases of app.tasks.TaskRunnable.
package viewcompat;

import android.view.View;

import common.ViewAnimationTask;

public class ViewHelper {
    public static void startAnimation(View view, ViewAnimationTask task) {
    }
}
