package app.ads;

import H2.i;

import J2.a_2;

import callbacks.AdCallbacks;

import android.util.Log;

import com.google.android.gms.internal.ads.x4;

/**
 * Japanese: Google AdMobのApp Openアド広告の読み込み結果(成功・失敗)をハンドリングするためのコールバック。
 * English: Callback class to handle success and failure events when loading App Open ad.
 */
public final class AppOpenLoadCallback extends a_2 {
    /**
     * Mode 0 shows the ad once it loads and reports failures to adListener; other modes only store
     * the ad or clear isLoading.
     */
    public final int mode;
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void d(Object ad) {
        switch (mode) {
            case 0:
                x4 appOpenAd = (x4) ad;
                Log.d("AppOpenAdManager", "Ad was loaded.");
                manager.appOpenAd = appOpenAd;
                // Cleared before showing, because the dismissal callback preloads the next ad only
                // while isLoading is false.
                manager.isLoading = false;
                manager.showAdIfAvailable();
                break;
            default:
                x4 appOpenAd2 = (x4) ad;
                Log.d("AppOpenAdManager", "Ad was loaded. laodAd2");
                manager.appOpenAd = appOpenAd2;
                manager.isLoading = false;
                break;
        }
    }

    @Override
    public final void b(i loadAdError) {
        switch (mode) {
            case 0:
                Log.d("AppOpenAdManager", (String) loadAdError.W);
                // Every failure path clears isLoading so later loads are not blocked.
                manager.isLoading = false;
                AdCallbacks adCallbacks = manager.adListener;
                if (adCallbacks != null) {
                    adCallbacks.onLoadFailed();
                }
                break;
            default:
                Log.d("AppOpenAdManager", (String) loadAdError.W);
                manager.isLoading = false;
                break;
        }
    }
}
