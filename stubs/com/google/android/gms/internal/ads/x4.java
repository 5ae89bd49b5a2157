// Stand-in for AdMob's AppOpenAd: a() loads a blank ad (answered on the main looper), b(Activity) "shows" it (shown, then dismissed).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import H2.d_2;
import J2.a_2;
import N2.r_2;

public final class x4 {
    public final r_2 b = new r_2(null);

    public static void a(Context context, String adUnitId, d_2 request, a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.d(new x4()));
    }

    public final void b(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> { if (b.U != null) b.U.e(); });
        handler.post(() -> { if (b.U != null) b.U.a(); });
    }
}
