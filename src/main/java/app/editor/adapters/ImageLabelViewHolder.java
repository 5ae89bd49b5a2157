/*
 * Keeps references to a label and a thumbnail view of a row; both fields stay null until assigned.
 */
package app.editor.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageLabelViewHolder extends RecyclerView.ViewHolder {

    public TextView label;
    public ImageView thumbnail;

    public ImageLabelViewHolder(View view) {
        super(view);
    }
}
