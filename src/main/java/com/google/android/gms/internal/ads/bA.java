/*
 * Panel visibility steps used by the editor.
 */
package com.google.android.gms.internal.ads;

import android.view.View;
import app.editing.EditorBinding;
import com.example.designmaker.editing.EditorActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined steps of the editor's panel switching: each checks a view read from the editor binding,
 * hides it (d, e) or shows it (r), and returns the binding for the next step.
 */
public final class bA {
    /**
     * Throws a null-pointer error naming name if view is null, then hides same with GONE, which
     * frees its layout space.
     */
    public static EditorBinding d(View view, String name, View same, EditorActivity activity) {
        Intrinsics.checkNotNullExpressionValue(view, name);
        same.setVisibility(View.GONE);
        return activity.getBinding();
    }

    public static EditorBinding e(View view, String name, View same, EditorActivity activity) {
        // Same checks and result as d.
        return d(view, name, same, activity);
    }

    public static EditorBinding r(View view, String name, View same, EditorActivity activity) {
        // Same null check as d, but makes same visible.
        Intrinsics.checkNotNullExpressionValue(view, name);
        same.setVisibility(View.VISIBLE);
        return activity.getBinding();
    }

    public static void o(Object item) {
    }
}
