// Stand-in for AdMob's InterstitialAd implementation: c = the remote interface that takes the content callback; show(Activity) "shows" (shown, then dismissed), reporting to the callback set before the show.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import N2.I_2;
import N2.r_2;

public final class q8 extends InterstitialAd {
    private r_2 wrapper;
    public final I_2 c = callbackWrapper -> wrapper = callbackWrapper;

    @Override
    public final void show(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        r_2 shown = wrapper;
        handler.post(() -> { if (shown != null && shown.callback != null) shown.callback.onAdShowedFullScreenContent(); });
        handler.post(() -> { if (shown != null && shown.callback != null) shown.callback.onAdDismissedFullScreenContent(); });
    }
}
