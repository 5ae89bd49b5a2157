package app.continuation;

import android.view.View;
import android.widget.TextView;

/**
 * The label is not set here; CategoryAdapter assigns it right after constructing the holder.
 */
public final class CategoryViewHolder extends Q0.b0_2 {

    public TextView label;

    public CategoryViewHolder(View view) {
        super(view);
    }
}
