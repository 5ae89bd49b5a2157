// Compile-only stand-in for androidx.core ActivityRecreator, reached only from library cases of app.dispatch.DeferredAction.
package recreate;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * All fields stay null here; ActivityRecreator fills them by reflection when the class loads.
 */
public class RecreateHelper {
    public static Class<?> activityThreadClass;
    public static Handler mainHandler;
    public static Field mainThreadField;
    public static Method performStopLegacyMethod;
    public static Method performStopMethod;
    public static Method relaunchMethod;
    public static Field tokenField;
}
