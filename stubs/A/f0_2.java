// Compile-only stand-in for CameraX SurfaceRequest, reached only from library cases of app.dispatch.TaskRunnable.
package A;

import android.util.Size;
import android.view.Surface;

public class f0_2 {
    public Size b;

    public void a(Surface surface, Object executor, Object resultListener) {
    }
}
