/*
 * Builds Porter-Duff colour filters for drawables.
 */
package app.widget;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Colour filters for tinted drawables.
 */
public final class ColorFilters {
    /**
     * SRC_IN keeps the drawable's shape from its alpha and paints it entirely in the filter
     * colour.
     */
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    public static ColorFilter createFilter(int color, PorterDuff.Mode mode) {
        return new PorterDuffColorFilter(color, mode);
    }
}
