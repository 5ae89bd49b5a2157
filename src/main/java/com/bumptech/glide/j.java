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

    public j(View a, View b, View c, View d, View e, View f, View g, View h, View i, View j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
