// Compile-only stand-in for the Firebase Analytics event utilities, reached only from library cases of app.tasks.TaskRunnable.
package app.remote;

import com.google.android.gms.internal.measurement.G0_2;
import com.google.android.gms.internal.measurement.b_2;

import java.util.HashMap;

public class EventUtils {
    public static HashMap bundleToMap(Object bundle, boolean deep) {
        return null;
    }

    public static EventEntry toEventEntry(b_2 event) {
        return null;
    }

    public void putValue(G0_2 builder, Object value) {
    }
}
