// Compile-only stand-in for a CameraX surface output task, reached only from library cases of app.dispatch.TaskRunnable.
package A;

import K.o_2;

public class h_2 {
    public h_2(o_2 output) {
    }
}
