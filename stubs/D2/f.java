// Compile-only stand-in for a CameraX camera2 future resolver, reached only from library cases of app.dispatch.TaskRunnable.
package D2;

import t.i;

public class f {
    public f(i control, long timestamp, int kind) {
    }
}
