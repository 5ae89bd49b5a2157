/*
 * Looks up drawables through ContextCompat, which can return null.
 */
package app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

/**
 * Source of drawables by resource id.
 */
public class ResourceDrawables {
    public Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
