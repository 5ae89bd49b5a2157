// Stand-in for CameraX's ProcessCameraProvider (no camera device here): e is the app-wide instance, a its lock, b the init future; binding opens nothing.
package N;

import androidx.lifecycle.LifecycleOwner;

import A.E_2;
import A.S_2;
import A.p_2;
import S.l_2;

public final class d_2 {
    public static final d_2 e = new d_2();
    public final Object a = new Object();
    public l_2 b;

    public final void c() {
    }

    public final Object a(LifecycleOwner owner, p_2 selector, S_2 preview, E_2 imageCapture) {
        return null;
    }
}
