// Compile-only stand-in for a CameraX camera2 capture waiter, reached only from library cases of app.dispatch.TaskRunnable.
package t;

import android.hardware.camera2.TotalCaptureResult;

public class h_2 {
    public boolean a(TotalCaptureResult result) {
        return false;
    }
}
