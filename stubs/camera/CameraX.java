// Stand-in for CameraX's CameraX instance created for a context (no camera device here).
package camera;

import android.content.Context;

public final class CameraX {
    public final Context context;

    public CameraX(Context context) {
        this.context = context;
    }
}
