package app.continuation;

import android.view.View;

/**
 * The constructor does not set rootView, so whoever creates this holder must assign it.
 */
public final class SimpleHolder extends Q0.b0_2 {

    public View rootView;

    public SimpleHolder(View itemView) {
        super(itemView);
    }
}
