// Stand-in for ProcessCameraProvider's CameraX init resolver: with no camera device, initialisation completes at once with the CameraX instance.
package camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraXInitializer implements CallbackToFutureAdapter.Resolver<Object> {
    private final ProcessCameraProvider provider;
    private final CameraX cameraX;

    public CameraXInitializer(ProcessCameraProvider provider, CameraX cameraX) {
        this.provider = provider;
        this.cameraX = cameraX;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(cameraX);
        return "ProcessCameraProvider-initializeCameraX";
    }
}
