package com.google.android.gms.internal.ads;

import android.view.View;
import app.editing.EditorBinding;
import com.example.designmaker.editing.EditorActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks a view read from the editor binding and returns the binding again.
 */
public final class bA {
    public static EditorBinding d(View view, String name, View same, EditorActivity activity) {
        Intrinsics.checkNotNullExpressionValue(view, name);
        return activity.getBinding();
    }

    public static EditorBinding e(View view, String name, View same, EditorActivity activity) {
        Intrinsics.checkNotNullExpressionValue(view, name);
        return activity.getBinding();
    }

    public static EditorBinding r(View view, String name, View same, EditorActivity activity) {
        Intrinsics.checkNotNullExpressionValue(view, name);
        return activity.getBinding();
    }

    public static void o(Object item) {
    }
}
