// Compile-only stand-in for a CameraX consumer, reached only from library cases of app.dispatch.TaskRunnable.
package n0;

import A.h_2;

public class a_2 {
    public void a(h_2 value) {
    }
}
