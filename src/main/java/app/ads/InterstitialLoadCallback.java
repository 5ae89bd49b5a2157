package app.ads;

import H2.i;

import J2.a_2;

import android.util.Log;

public final class InterstitialLoadCallback extends a_2 {

    @Override
    public final void b(i loadAdError) {
        Log.d("ContentValues", (String) loadAdError.W);
        InterstitialManager.interstitialAd = null;
        int temp = InterstitialManager.loadAttempts;
        // loadAttempts is 1 after a fresh load, so a chain makes at most three requests: attempt 2
        // uses the secondary id, attempt 3 the primary.
        if (temp < 3) {
            InterstitialManager.loadAttempts = temp + 1;
            Log.d("loadInterstitialAdNext", "load next " + InterstitialManager.loadAttempts);
            InterstitialManager.loadInterstitialAd(true);
        }
    }

    @Override
    public final void d(Object loadedAd) {
        Q2.a_2 ad = (Q2.a_2) loadedAd;
        Log.d("onAdLoadedInterstitial", "Ad was loaded. " + InterstitialManager.loadAttempts);
        InterstitialManager.interstitialAd = ad;
    }
}
