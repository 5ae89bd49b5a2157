package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.appopen.AppOpenAd;

import callbacks.AdCallbacks;

/**
 * Manages loading and displaying of an app open ad. Interstitial ads are managed by
 * {@link InterstitialManager}.
 */
public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public AppOpenAd appOpenAd;
    public boolean isLoading;
    /**
     * isShowingAd is set just before a show and cleared by ManagedFullScreenCallback on dismissal
     * or show failure.
     */
    public boolean isShowingAd;

    public AdCallbacks adListener;

    public Activity currentActivity;

    public AppOpenAdManager() {
    }

    /**
     * Shows the stored ad only when none is already showing and an activity is tracked; otherwise
     * it only logs or returns.
     */
    public final void showAdIfAvailable() {
        if (isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }

        AppOpenAd appOpenAd = this.appOpenAd;
        if (appOpenAd != null) {
            if (appOpenAd != null) {
                // Attach the full-screen content callback before showing.
                ManagedFullScreenCallback listener = new ManagedFullScreenCallback(this);
                appOpenAd.contentCallback.callback = listener;
            }
            Activity activity = this.currentActivity;
            // Without a tracked activity nothing is shown and isShowingAd stays false, so the ad
            // is kept for a later call.
            if (activity != null) {
                this.isShowingAd = true;
                if (appOpenAd != null) {
                    appOpenAd.show(activity);
                }
            }
        } else {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.currentActivity = activity;
        Log.d("AppOpenAdManager", "onActivityCreated");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // After the tracked activity is destroyed, shows are skipped until another activity is
        // created, started or resumed; an older activity's destroy leaves the tracked one.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
        Log.d("AppOpenAdManager", "onActivityDestroyed");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Paused and stopped activities are still kept as the show target.
        this.currentActivity = activity;
        Log.d("AppOpenAdManager", "onActivityPaused");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
        Log.d("AppOpenAdManager", "onActivityResumed");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Log.d("AppOpenAdManager", "onActivitySaveInstanceState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
        Log.d("AppOpenAdManager", "onActivityStarted");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // A stop comes after the next activity, if any, has started, so the tracked one stays.
        Log.d("AppOpenAdManager", "onActivityStopped");
    }
}
