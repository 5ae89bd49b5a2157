// Compile-only stand-in for CameraX PreviewView implementation, reached only from library cases of app.dispatch.TaskRunnable.
package O;

import A.f0_2;

import B2.b_2;

public class t_2 {
    public Object g;
    public f0_2 h;
    public b_2 l;
}
