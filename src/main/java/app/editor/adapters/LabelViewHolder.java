/*
 * Holds the single label view of a FontListAdapter row, assigned right after inflation.
 */
package app.editor.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

public final class LabelViewHolder extends RecyclerView.ViewHolder {
    public TextView label;

    public LabelViewHolder(View view) {
        super(view);
    }
}
