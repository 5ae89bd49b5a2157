// Compile-only stand-in for CameraX SurfaceOutput, reached only from library cases of app.dispatch.TaskRunnable.
package K;

import android.view.Surface;

public class o_2 {
    public Object U;
    public Surface V;
    public Object Z;
    public Object a0;
    public boolean b0;

    public void a() {
    }
}
