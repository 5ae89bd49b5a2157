// Stand-in for Firebase Remote Config's ConfigContainer.Builder (V = the configs, a() = build).
package C4;

import org.json.JSONException;
import org.json.JSONObject;

public final class f {
    public JSONObject V = new JSONObject();

    public g_2 a() throws JSONException {
        return new g_2(new JSONObject(V.toString()));
    }
}
