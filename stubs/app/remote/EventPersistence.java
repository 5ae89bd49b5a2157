// Compile-only stand-in for the Firebase Analytics event store helper, reached only from library cases of app.tasks.TaskRunnable.
package app.remote;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.J_2;

public class EventPersistence {
    public EventEntry createEvent(String name, Bundle params, String origin, long timestamp, boolean checked) {
        return null;
    }

    public void putParam(Bundle bundle, String key, Object value) {
    }

    public Object sanitizeValue(String key, Object value) {
        return null;
    }

    public void sendResult(String value, J_2 receiver) {
    }
}
