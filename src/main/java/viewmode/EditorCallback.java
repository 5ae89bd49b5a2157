/*
 * Immutable pair fixed at construction: height as an int, width as a float.
 */
package viewmode;

/**
 * View mode of the circular ruler: the arc radius and the item width.
 */
public final class EditorCallback {
    public final int height;
    public final float width;

    public EditorCallback(int height, float width) {
        this.height = height;
        this.width = width;
    }
}
