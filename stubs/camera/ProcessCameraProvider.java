// Stand-in for CameraX's ProcessCameraProvider (no camera device here): INSTANCE is the app-wide provider, lock guards initFuture; binding opens nothing.
package camera;

import androidx.lifecycle.LifecycleOwner;

import S.l_2;

public final class ProcessCameraProvider {
    public static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    public final Object lock = new Object();
    public l_2 initFuture;

    public final void unbindAll() {
    }

    /**
     * Returns null here; CameraX returns the bound Camera.
     */
    public final Object bindToLifecycle(LifecycleOwner owner, CameraSelector selector, Preview preview, ImageCapture imageCapture) {
        return null;
    }
}
