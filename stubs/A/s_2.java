// Stand-in for ProcessCameraProvider's CameraX init resolver: with no camera device, initialisation completes at once with the CameraX instance.
package A;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import camera.ProcessCameraProvider;

public final class s_2 implements CallbackToFutureAdapter.Resolver<Object> {
    private final ProcessCameraProvider provider;
    private final v_2 cameraX;

    public s_2(ProcessCameraProvider provider, v_2 cameraX) {
        this.provider = provider;
        this.cameraX = cameraX;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(cameraX);
        return "ProcessCameraProvider-initializeCameraX";
    }
}
