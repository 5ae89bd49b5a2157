// Compile-only stand-in for WorkManager's PackageManagerHelper, reached only from library cases of app.tasks.TaskRunnable.
package system;

import android.content.Context;

public class ComponentEnabler {
    /**
     * Empty here, whereas WorkManager's helper switches the component on or off through the
     * PackageManager.
     */
    public static void setEnabled(Context context, Class<?> component, boolean enabled) {
    }
}
