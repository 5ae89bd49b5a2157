/*
 * Immutable record holding an owning CategoriesBinding, a count, an index and a label, exposed as
 * a LayoutItem.
 */
package app.model;

import app.binding.CategoriesBinding;

public final class LayoutRecord implements LayoutItem {
    public final CategoriesBinding owner;
    public final int count;
    public final int index;
    public final String label;

    public LayoutRecord(CategoriesBinding owner, int count, int index, String label) {
        this.owner = owner;
        this.count = count;
        this.index = index;
        this.label = label;
    }
}
