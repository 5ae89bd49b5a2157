package com.bumptech.glide;

import android.content.Context;

import com.example.designmaker.App;

/**
 * The app's accessor of the application context and instance (App.context / App.instance).
 */
public final class f {
    public static Context k() {
        return App.context;
    }

    public static App n() {
        return App.instance;
    }
}
