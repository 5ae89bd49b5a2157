/*
 * Wraps the single RecyclerView, fixed at construction, through which the menu rows are reached.
 */
package lists;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the editor's included menu list.
 */
public final class MenuListBinding {
    public final RecyclerView recycler;

    public MenuListBinding(RecyclerView recycler) {
        this.recycler = recycler;
    }
}
