// Stand-in for AdMob's RewardedAd: a() loads a blank ad (answered on the main looper), b(Activity, listener) "shows" it (shown, reward, dismissed).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import A4.b_2;
import H2.d_2;
import J2.a_2;
import N2.r_2;

public final class jb {
    public final r_2 c = new r_2(null);

    public static void a(Context context, String adUnitId, d_2 request, a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.d(new jb()));
    }

    public final void b(Activity activity, b_2 rewardListener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> { if (c.U != null) c.U.e(); });
        handler.post(() -> rewardListener.a(null));
        handler.post(() -> { if (c.U != null) c.U.a(); });
    }
}
