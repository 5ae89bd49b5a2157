// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: active values over the defaults of the app's XML.
package B4;

import android.content.Context;

import C4.e;
import C4.j;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class c_2 {
    public final Context a;
    public final Executor c = l4.i.INSTANCE;
    public final e f = new e();
    public final j g;
    final Map<String, String> active = new HashMap<>();

    c_2(Context context) {
        a = context;
        g = new j(context);
    }

    public String getString(String key) {
        String value = active.get(key);
        if (value == null && f.container != null) {
            value = f.container.V.optString(key, null);
        }
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }
}
