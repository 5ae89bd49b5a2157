/*
 * content and adBinding hold the same object passed in; the layout view and kind are not stored.
 */
package app.bindings;

import android.view.View;

/**
 * The mock-up screen's binding: content holds the included layout's views, which also carry the ad views.
 */
public final class LayoutViews {
    public final Object content;
    public final Object adBinding;

    public LayoutViews(View layout, Object content, int kind) {
        this.content = content;
        this.adBinding = content;
    }
}
