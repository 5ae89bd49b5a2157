/*
 * Returns the bitmap rotated by degrees, with filtering to smooth the edges; a 90 degree turn of
 * 200×100 gives 100×200, and the source bitmap is left as it was.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap rotation.
 */
public final class BitmapRotator {
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
