// Compile-only stand-in for a CameraX surface release callback, reached only from library cases of app.dispatch.TaskRunnable.
package K;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class d_2 {
    public d_2(e_2 processor, SurfaceTexture texture, Surface surface) {
    }
}
