/*
 * Holds one static boolean that any code can set through setEnabled or read directly.
 */
package ads;

/**
 * App-wide switch that records whether ads were set up for this run.
 */
public final class AdFlags {
    public static boolean enabled;

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
