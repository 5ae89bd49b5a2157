// Stand-in for CameraX's CameraX instance created for a context (no camera device here).
package A;

import android.content.Context;

public final class v_2 {
    public final Context context;

    public v_2(Context context) {
        this.context = context;
    }
}
