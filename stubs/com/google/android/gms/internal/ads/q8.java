// Stand-in for AdMob's InterstitialAd implementation: c = the remote interface that takes the content callback; b(Activity) "shows" (shown, then dismissed), reporting to the callback set before the show.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import N2.I_2;
import N2.r_2;

public final class q8 extends Q2.a_2 {
    private r_2 callback;
    public final I_2 c = wrapper -> callback = wrapper;

    @Override
    public final void b(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        r_2 shown = callback;
        handler.post(() -> { if (shown != null && shown.U != null) shown.U.e(); });
        handler.post(() -> { if (shown != null && shown.U != null) shown.U.a(); });
    }
}
