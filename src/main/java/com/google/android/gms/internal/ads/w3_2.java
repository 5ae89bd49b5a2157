/*
 * Holds the main screen's views in fields a to g.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View binding of the main screen: a is the content binding, then drawer, navigation view,
 * menu, search-back, search field and search icon.
 */
public final class w3_2 {
    public final Object a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;

    public w3_2(View root, Object content, View drawerLayout, View navigationView, View openMenuImg,
                View searchBackPressedImg, View searchEt, View searchIcon, View triangleOne) {
        // a is typed Object and holds the content binding; b to g follow the constructor order
        // from the drawer to the search icon.
        this.a = content;
        this.b = drawerLayout;
        this.c = navigationView;
        this.d = openMenuImg;
        this.e = searchBackPressedImg;
        this.f = searchEt;
        this.g = searchIcon;
    }
}
