/*
 * Mutable holder of a title and a key string, both initially null.
 */
package app.logo;

public final class TextPair {
    public String title;
    public String key;
}
