/*
 * Holds the three views of one category row. All three fields start null, and ToolAdapter assigns
 * each of them right after it builds the holder.
 */
package app.continuation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryHolder extends RecyclerView.ViewHolder {

    public TextView nameText;
    public TextView labelText;
    public RecyclerView recyclerList;

    public CategoryHolder(View view) {
        super(view);
    }
}
