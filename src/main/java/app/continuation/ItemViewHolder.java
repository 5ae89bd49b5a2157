/*
 * Holds one mockup row; its three view fields stay null until the creating adapter fills them
 * after construction, before any bind reads them.
 */
package app.continuation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public ImageView imageView;
    public TextView nameText;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
