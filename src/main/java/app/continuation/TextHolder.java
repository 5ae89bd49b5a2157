package app.continuation;

import android.view.View;
import android.widget.TextView;

/**
 * Row holder whose label is assigned by CategoryListAdapter after construction.
 */
public final class TextHolder extends Q0.b0_2 {

    public TextView label;

    public TextHolder(View view) {
        super(view);
    }
}
