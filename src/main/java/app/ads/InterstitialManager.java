/*
 * Keeps one interstitial ad and its listener in static fields shared with InterstitialLoadCallback
 * and AdCallback. A non-repeat load resets the attempt counter, and the load callback retries it.
 * showInterstitialAd stores the listener, attaches AdCallback(0) through the ad's remote interface
 * and shows the ad. When no ad is ready, it starts a fresh load instead. The AdCallback attached
 * here clears the stored ad once it shows and posts the next load.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import N2.I_2;
import N2.r_2;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.example.designmaker.App;
import com.google.android.gms.internal.ads.gc;
import com.google.android.gms.internal.ads.q8;

/**
 * Loads and shows the interstitial ad.
 */
public abstract class InterstitialManager {
    /**
     * Null means no ad is ready. InterstitialLoadCallback sets this field, and it is cleared after
     * a show or a failed load.
     */
    public static InterstitialAd interstitialAd = null;
    public static FullscreenCallback listener;

    /**
     * A false result also starts a fresh, non-repeat load.
     */
    public static boolean isAdLoaded() {
        if (interstitialAd == null) {
            loadInterstitialAd(false);
            return false;
        }
        return true;
    }

    /**
     * Counts the tries in the current load chain; InterstitialLoadCallback raises it on each
     * failure.
     */
    public static int loadAttempts = 1;
    /**
     * One request object is reused for every load.
     */
    public static final AdRequest adRequest = new AdRequest(new AdRequest.Builder(21));

    public static void loadInterstitialAd(boolean isRepeat) {
        // No request is sent while an ad is already stored.
        if (interstitialAd == null) {
            if (isRepeat) {
                Log.d("loadInterstitialAd", "loadInterstitialAd repeat");
            } else {
                Log.d("loadInterstitialAd", "loadInterstitialAd not repeat");
                // A non-repeat load restarts the retry chain at 1, so it gets three tries again.
                loadAttempts = 1;
            }
            Context context = App.context;
            Context currentContext = App.context;
            String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_PRIMARY";
            // Only the second try uses the secondary unit; tries 1 and 3 use the primary one.
            if (loadAttempts == 2) {
                adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_SECONDARY";
            }
            InterstitialLoadCallback loadCallback = new InterstitialLoadCallback();
            InterstitialAd.load(currentContext, adUnitId, adRequest, loadCallback);
        } else {
            Log.d("ContentValues", "InterstitialAd is already loaded.");
        }
    }

    public static void showInterstitialAd(Activity activity, FullscreenCallback callback) {
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            InterstitialManager.listener = callback;
            // The callback is attached before showing, so the ad reports its show (which clears
            // the stored ad) and its dismissal to it.
            InterstitialAd shownAd = interstitialAd;
            if (shownAd != null) {
                // Attach the full-screen content callback through the remote interface.
                AdCallback fullScreenContentCallback = new AdCallback(0);
                q8 remoteAd = (q8) shownAd;
                // A RemoteException is only logged, and the show below still goes ahead.
                try {
                    I_2 remote = remoteAd.c;
                    if (remote != null) {
                        remote.b3(new r_2(fullScreenContentCallback));
                    }
                } catch (RemoteException e) {
                    gc.i("#007 Could not call remote method.", e);
                }
            }
            // ad is the same object that was read at the start, so the callback attached above
            // belongs to the ad being shown.
            ad.show(activity);
        } else {
            Log.d("ContentValues", "The interstitial ad  ready yet.");
            // The listener is not stored on this path, so the caller gets no dismissal or failure
            // callback.
            loadInterstitialAd(false);
        }
    }
}
