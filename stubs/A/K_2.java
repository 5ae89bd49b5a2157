// Stand-in for ProcessCameraProvider.getInstance's transform: the initialised CameraX gives the app-wide provider.
package A;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import N.d_2;

public final class K_2 implements Function1<Object, d_2> {
    private final Context context;

    public K_2(Context context, int kind) {
        this.context = context;
    }

    @Override
    public d_2 invoke(Object cameraX) {
        return d_2.e;
    }
}
