// Compile-only stand-in for CameraX DefaultSurfaceProcessor, reached only from library cases of app.dispatch.TaskRunnable.
package K;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import java.util.Map;

public class e_2 implements SurfaceTexture.OnFrameAvailableListener {
    public g_2 U;
    public E.e_2 W;
    public Handler X;
    public Map<Object, Object> b0;
    public int c0;

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }
}
