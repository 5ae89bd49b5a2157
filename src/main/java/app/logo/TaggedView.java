/*
 * Immutable grouping of a view with a string tag and a resource id boxed as an Integer.
 */
package app.logo;

import android.view.View;

public final class TaggedView {
    public final View view;
    public final String tag;
    public final Integer resourceId;

    public TaggedView(String tag, int resourceId, View view) {
        this.tag = tag;
        this.resourceId = resourceId;
        this.view = view;
    }
}
