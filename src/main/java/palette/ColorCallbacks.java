/*
 * Colours arrive as packed ARGB ints, as Android colour values are.
 */
package palette;

/**
 * Receives colours chosen on the colour palette.
 */
public interface ColorCallbacks {
    void onColorSelected(int color);
}
