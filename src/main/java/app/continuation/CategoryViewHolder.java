/*
 * Row holder for the category list; label stays null until CategoryAdapter.onCreateViewHolder sets
 * it.
 */
package app.continuation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public TextView label;

    public CategoryViewHolder(View view) {
        super(view);
    }
}
