/*
 * Immutable key value, display name and index; the mask constructor leaves the name empty and the
 * index zero, and drops the key when the mask's lowest bit is set.
 */
package app.logo;

public final class DisplayOption {

    public final String keyValue;
    public final String displayName;

    public final int index;

    // Bit 1 of the mask selects the default key value
    public DisplayOption(String keyValue, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? "" : keyValue, "", 0);
    }

    public DisplayOption(String keyValue, String displayName, int index) {
        this.keyValue = keyValue;
        this.displayName = displayName;
        this.index = index;
    }
}
