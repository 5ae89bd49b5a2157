/*
 * Takes the result of an app open ad load and writes it into the AppOpenAdManager it was given.
 * Mode 0 stores the ad and tries to show it at once. Any other mode only stores it, as a preload
 * for a later showAdIfAvailable call. Both modes clear isLoading on failure, and only mode 0
 * reports the failure to the manager's adListener.
 */
package app.ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import callbacks.AdCallbacks;

import android.util.Log;

/**
 * Japanese: Google AdMobのApp Openアド広告の読み込み結果(成功・失敗)をハンドリングするためのコールバック。
 * English: Callback class to handle success and failure events when loading App Open ad.
 */
public final class AppOpenLoadCallback extends AdLoadCallback {
    public final int mode;
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        switch (mode) {
            case 0:
                AppOpenAd appOpenAd = (AppOpenAd) ad;
                Log.d("AppOpenAdManager", "Ad was loaded.");
                manager.appOpenAd = appOpenAd;
                manager.isLoading = false;
                // showAdIfAvailable does nothing while an ad is already showing, and it only shows
                // when the manager is tracking a current activity.
                manager.showAdIfAvailable();
                break;
            default:
                AppOpenAd appOpenAd2 = (AppOpenAd) ad;
                Log.d("AppOpenAdManager", "Ad was loaded. laodAd2");
                // The preloaded ad waits in the manager until something calls showAdIfAvailable.
                manager.appOpenAd = appOpenAd2;
                manager.isLoading = false;
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (mode) {
            case 0:
                Log.d("AppOpenAdManager", loadAdError.message);
                // Clearing isLoading lets the next dismissal in ManagedFullScreenCallback send a
                // new request.
                manager.isLoading = false;
                AdCallbacks adCallbacks = manager.adListener;
                if (adCallbacks != null) {
                    adCallbacks.onLoadFailed();
                }
                break;
            default:
                Log.d("AppOpenAdManager", loadAdError.message);
                manager.isLoading = false;
                break;
        }
    }
}
