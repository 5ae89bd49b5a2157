package S4;

import android.graphics.Bitmap;

import E.a_2;

/**
 * a() is CameraXExecutors.directExecutor(); k holds the saved design bitmap the live preview
 * shows when opened from Save.
 */
public final class v_2 {
    public static Bitmap k;

    public static a_2 a() {
        return new a_2();
    }
}
