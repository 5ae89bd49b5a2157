// Stand-in for AdMob's internal SDK logger: b = debug, h = warning, i = error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class gc {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
