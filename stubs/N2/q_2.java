// Compile-only stand-in for the AdMob flag registry, reached only from library cases of app.tasks.DispatchingCallback.
package N2;

import com.google.android.gms.internal.ads.V5;

public class q_2 {
    public static q_2 d;
    public Reader c;

    public static class Reader {
        public Object a(V5 flag) {
            return null;
        }
    }
}
