package x1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import app.views.PlanViewsHelper;

public final class a_2 {

    public static View s(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void I(View view) {
        PlanViewsHelper.show(view);
    }

    public static void u(View view) {
        PlanViewsHelper.hide(view);
    }
}
