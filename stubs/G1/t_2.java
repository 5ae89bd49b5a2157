// Compile-only stand-in for a preferences snapshot (androidx.datastore), reached only from library cases of app.tasks.DispatchingCallback.
package G1;

import java.util.Map;

public class t_2 {
    public Map<Object, Object> a;
}
