// Stand-in for ProcessCameraProvider.getInstance's transform: the initialised CameraX gives the app-wide provider.
package A;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import camera.ProcessCameraProvider;

public final class K_2 implements Function1<Object, ProcessCameraProvider> {
    private final Context context;

    public K_2(Context context, int kind) {
        this.context = context;
    }

    @Override
    public ProcessCameraProvider invoke(Object cameraX) {
        return ProcessCameraProvider.INSTANCE;
    }
}
