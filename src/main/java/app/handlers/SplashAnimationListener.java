/*
 * Decides where the app goes when the splash animation ends, reading AdManager.isPro and the
 * shared App.activityTracker. When an ad is involved, it registers a SplashCallback on the
 * tracker, so navigation happens later from an ad callback instead of here.
 */
package app.handlers;

import android.util.Log;
import android.view.animation.Animation;

import app.ads.AppOpenAdManager;
import app.billing.AdManager;

import com.example.designmaker.App;
import com.example.designmaker.ui.SplashActivity;

/**
 * When the splash animation ends, pro users and users without an available app-open ad go
 * straight to the main screen; otherwise the ad is shown, or the one still loading is waited for.
 */
public final class SplashAnimationListener implements Animation.AnimationListener {
    public final SplashActivity activity;

    public SplashAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SplashActivity splashActivity = activity;
        if (AdManager.isPro()) {
            Log.d("onStartSplash", " Starting User is Pro 2");
            activity.navigateToMain();
        } else if (App.activityTracker == null || !App.activityTracker.isLoading) {
            Log.d("onStartSplash", "Ads is isLoadingAd");
            AppOpenAdManager openAdManager = App.activityTracker;
            // With no tracker or no loaded ad there is nothing to wait for, so navigation happens
            // now.
            if (openAdManager == null || openAdManager.appOpenAd == null) {
                activity.navigateToMain();
            } else {
                Log.d("onStartSplash", "Ads is isAdAvailable");
                AppOpenAdManager activityTracker = App.activityTracker;
                if (activityTracker != null) {
                    // The listener, with id 1, is set before showAdIfAvailable so that the ad's
                    // callbacks reach it.
                    activityTracker.adListener = new SplashCallback(splashActivity, 1);
                }
                activityTracker.showAdIfAvailable();
            }
        } else {
            Log.d("onStartSplash", "Ads is isLoadingAd");
            // While an ad loads, only the listener with id 0 is set; this method does not navigate
            // and leaves that to the callback.
            if (App.activityTracker != null) {
                AppOpenAdManager activityTracker3 = App.activityTracker;
                activityTracker3.adListener = new SplashCallback(splashActivity, 0);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
