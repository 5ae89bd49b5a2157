/*
 * Keeps one static int shared by all callers and a helper that renders a view into an ARGB_8888
 * bitmap of the same size.
 */
package android.support.v4.media.session;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Shared ruler scroll direction (1 up, 2 down) and view snapshots.
 */
public final class a_2 {
    public static int a;

    /** Draws the view into a new bitmap of its size. */
    public static Bitmap c(View view) {
        // A view that has not been laid out has width or height 0, and createBitmap throws
        // IllegalArgumentException for a zero size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void d(Object context, Object extras, Object listener) {
    }
}
