// Compile-only stand-in for a CameraX frame callback, reached only from library cases of app.dispatch.TaskRunnable.
package G;

import K.e_2;
import K.o_2;

public class c_2 {
    public c_2(e_2 processor, int kind, o_2 output) {
    }
}
