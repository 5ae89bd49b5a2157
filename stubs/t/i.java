// Compile-only stand-in for a CameraX camera2 control, reached only from library cases of app.dispatch.TaskRunnable.
package t;

import O.c_2;

public class i {
    public c_2 p0;

    public long p() {
        return 0L;
    }
}
