package app.logo;

/**
 * All fields start at zero or false. This means scaleX and scaleY begin at 0, not 1.
 */
@SuppressWarnings("unused")
public final class TransformState {
    public int mode;
    public float left;
    public int top;
    public float angle;
    public float scaleX;
    public float scaleY;
    public boolean locked;
}
