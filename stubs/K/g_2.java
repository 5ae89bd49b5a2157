// Compile-only stand-in for CameraX OpenGlRenderer, reached only from library cases of app.dispatch.TaskRunnable.
package K;

import java.util.HashMap;

public class g_2 {
    public static Object t;
    public HashMap b;
    public int i;

    public void c() {
    }

    public void d(boolean flag) {
    }
}
