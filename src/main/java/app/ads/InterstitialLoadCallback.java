/*
 * Handles interstitial load results through InterstitialManager's static fields. On failure it
 * clears the stored ad and reloads as a repeat while loadAttempts is below 3. For example, a fresh
 * load sets attempts to 1; the first failure raises it to 2 and uses the secondary unit, the
 * second to 3, and the third failure stops.
 */
package app.ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.util.Log;

public final class InterstitialLoadCallback extends AdLoadCallback {

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("ContentValues", loadAdError.message);
        InterstitialManager.interstitialAd = null;
        int temp = InterstitialManager.loadAttempts;
        if (temp < 3) {
            InterstitialManager.loadAttempts = temp + 1;
            Log.d("loadInterstitialAdNext", "load next " + InterstitialManager.loadAttempts);
            InterstitialManager.loadInterstitialAd(true);
        }
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        InterstitialAd ad = (InterstitialAd) loadedAd;
        Log.d("onAdLoadedInterstitial", "Ad was loaded. " + InterstitialManager.loadAttempts);
        InterstitialManager.interstitialAd = ad;
    }
}
