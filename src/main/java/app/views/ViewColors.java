/*
 * Tints a view's background with a colour looked up by resource id.
 */
package app.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import androidx.core.content.ContextCompat;

/**
 * Tints swatch views.
 */
public final class ViewColors {
    public static void applyColor(View view, Context context, int colorRes) {
        // The resource id is resolved against the given context, and the tint replaces any earlier
        // background tint.
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
    }
}
