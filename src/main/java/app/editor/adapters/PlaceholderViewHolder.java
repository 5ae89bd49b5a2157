/*
 * Wraps an inflated row with no extra fields; MixedLayoutAdapter uses it for both of its row
 * types.
 */
package app.editor.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
