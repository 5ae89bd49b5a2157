// Compile-only stand-in for a CameraX camera control, reached only from library cases of app.dispatch.TaskRunnable.
package C;

import V3.e_2;

public class i {
    public void b(m_2 callback) {
    }

    public void c(e_2 callback) {
    }
}
