package app.views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
