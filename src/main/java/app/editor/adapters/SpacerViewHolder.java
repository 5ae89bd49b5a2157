/*
 * Holds the spacer view that SpacerAdapter resizes; the field is null until onCreateViewHolder
 * assigns it.
 */
package app.editor.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class SpacerViewHolder extends RecyclerView.ViewHolder {
    public View spacer;

    public SpacerViewHolder(View view) {
        super(view);
    }
}
