/*
 * Holds the label and thumbnail of a CategoryAdapter row; both start null and are assigned right
 * after inflation.
 */
package app.editor.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class LabelThumbViewHolder extends RecyclerView.ViewHolder {
    public TextView label;

    public ImageView thumbnail;

    public LabelThumbViewHolder(View view) {
        super(view);
    }
}
