/*
 * Holds a label and a thumbnail for a ToolIconAdapter row; both start null and are assigned right
 * after inflation.
 */
package app.editor.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ThumbLabelViewHolder extends RecyclerView.ViewHolder {
    public TextView label;

    public ImageView thumbnail;

    public ThumbLabelViewHolder(View view) {
        super(view);
    }
}
