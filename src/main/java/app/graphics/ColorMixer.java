/*
 * Composites overlay over base by alpha. An opaque overlay comes back unchanged, and a fully
 * transparent one returns base.
 */
package app.graphics;

import androidx.core.graphics.ColorUtils;

/**
 * Colour blending.
 */
public final class ColorMixer {
    /** Draws the overlay colour over the base colour. */
    public static int blend(int overlay, int base) {
        return ColorUtils.compositeColors(overlay, base);
    }
}
