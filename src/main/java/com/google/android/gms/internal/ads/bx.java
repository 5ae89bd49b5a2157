/*
 * Binding of the ruler layout that keeps only its list.
 */
package com.google.android.gms.internal.ads;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of main_ruler_layout: up and down arrows, the ruler list and its label.
 */
public final class bx {
    public final RecyclerView V;

    public bx(ImageView ivUp, ImageView ivDown, RecyclerView recyclerView, TextView textView) {
        // Only the ruler list is kept in V; the other views are accepted but not stored.
        this.V = recyclerView;
    }
}
