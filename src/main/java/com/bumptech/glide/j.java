/*
 * Holds the mock-up screen's views in fields a to j.
 */
package com.bumptech.glide;

import android.view.View;

/**
 * View binding of the mock-up screen's content layout.
 */
public final class j {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;

    public j(View adLayout, View relativeLayout, View backButton, View openPhotoButton, View mainImage,
             View editorButton, View autoLayoutButton, View designsRecycler, View mockupRecycler, View imageView) {
        // The fields follow the constructor's order: a is the ad layout, b the relative layout, c
        // back, d open photo, e main image, f editor, g auto layout, h and i the two lists, j the
        // image view.
        this.a = adLayout;
        this.b = relativeLayout;
        this.c = backButton;
        this.d = openPhotoButton;
        this.e = mainImage;
        this.f = editorButton;
        this.g = autoLayoutButton;
        this.h = designsRecycler;
        this.i = mockupRecycler;
        this.j = imageView;
    }
}
