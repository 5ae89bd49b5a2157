/*
 * Immutable value holding the name given at construction and a tag that is always null.
 */
package app.model2;

public final class NamedValue {
    public final String name;
    public final String tag = null;

    public NamedValue(String name) {
        this.name = name;
    }
}
