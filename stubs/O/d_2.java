// Compile-only stand-in for a CameraX stream observer (also an AdMob overlay callback holder), reached only from library cases of app.dispatch.TaskRunnable and app.tasks.DispatchingCallback.
package O;

import java.util.Map;

public class d_2 {
    public boolean U;
    public Object V;
    public Object W;
    public Object Z;

    public void b(Object state) {
    }

    public void d(String event, Map<String, String> params) {
    }
}
