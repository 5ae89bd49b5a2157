// Stand-in for AdMob's InterstitialAd: load() loads a blank ad (answered on the main looper), show(Activity) shows it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.q8;

public abstract class InterstitialAd {
    /**
     * Never fails here: it always posts a q8 to onAdLoaded.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new q8()));
    }

    public abstract void show(Activity activity);
}
