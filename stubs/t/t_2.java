// Compile-only stand-in for a CameraX camera2 camera control, reached only from library cases of app.dispatch.TaskRunnable.
package t;

import B.c_2;

public class t_2 {
    public Manager U;
    public c_2 k0;

    public static Object t(c_2 cameraId) {
        return null;
    }

    public static class Manager {
        public Object m(Object cameraId) {
            return null;
        }
    }
}
