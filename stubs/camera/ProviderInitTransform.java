// Stand-in for ProcessCameraProvider.getInstance's transform: the initialised CameraX gives the app-wide provider.
package camera;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ProviderInitTransform implements Function1<Object, ProcessCameraProvider> {
    private final Context context;

    public ProviderInitTransform(Context context, int kind) {
        this.context = context;
    }

    @Override
    public ProcessCameraProvider invoke(Object cameraX) {
        return ProcessCameraProvider.INSTANCE;
    }
}
