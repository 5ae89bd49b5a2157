// Stand-in for Firebase Remote Config's ConfigContainer: c() = newBuilder.
package C4;

import org.json.JSONObject;

public final class g_2 {
    public final JSONObject V;

    g_2(JSONObject configs) {
        V = configs;
    }

    public static f c() {
        return new f();
    }
}
