// Compile-only stand-in for a CameraX future resolver, reached only from library cases of app.dispatch.TaskRunnable.
package B2;

import C.q_2;

import O.d_2;

import java.util.ArrayList;

public class b_2 {
    public b_2(d_2 observer, q_2 cameraInfo, ArrayList callbacks, int kind) {
    }

    public void b() {
    }
}
