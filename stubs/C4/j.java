// Stand-in for Firebase Remote Config's ConfigFetchHandler: fetches read the local settings file named by -Dremoteconfig.file.
package C4;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class j {
    public static final long i = 43200L;

    public final Executor c = l4.i.INSTANCE;
    public final e e = new e();
    public final m_2 g;
    public final Map<String, String> h = new HashMap<>();
    public final Map<String, String> fetched = new HashMap<>();

    public j(Context context) {
        g = new m_2(context);
    }
}
