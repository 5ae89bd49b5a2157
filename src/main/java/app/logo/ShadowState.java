/*
 * Plain mutable holder of one text's shadow settings, shared by reference. Nothing here checks
 * ranges, so writers must keep the alpha within 0 to 255.
 */
package app.logo;

/**
 * The text shadow of one editor text: mode is the text view's id, left the shadow radius, scaleX
 * and scaleY its offsets, top its colour, angle its alpha (0 to 255), and locked whether the
 * shadow has been set up.
 * All fields start at zero or false. This means scaleX and scaleY begin at 0, not 1.
 */
@SuppressWarnings("unused")
public final class ShadowState {
    public int mode;
    public float left;
    public int top;
    public float angle;
    public float scaleX;
    public float scaleY;
    public boolean locked;
}
