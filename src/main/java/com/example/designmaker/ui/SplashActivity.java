/*
 * Runs the launch screen. It either plays the splash animation or hands over to the shared
 * app-open ad manager, and navigateToMain opens MainActivity and finishes this one. onCreate picks
 * the path from the pro status, the APP_OPEN_AD preference and the showOpenAds extra. onStart
 * separately starts an ad load when none is loaded or loading, so the two methods can act on the
 * same launch. The binding field must be set in onCreate before playSplashAnimation is called.
 */
package com.example.designmaker.ui;

import prefs.PrefsManager;

import app.ads.AppOpenAdManager;
import app.ads.AppOpenLoadCallback;
import app.handlers.SplashAnimationListener;
import app.billing.AdManager;
import app.tasks.DispatchingCallback;

import callbacks.AdCallbacks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.example.designmaker.App;
import com.example.designmaker.MainActivity;
import com.example.designmaker.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends AppCompatActivity implements AdCallbacks {

    public static final int $stable = 0;
    /**
     * Holds the inflated root and the animated ImageView as its target; onCreate assigns it.
     */
    public DispatchingCallback binding;

    public final void navigateToMain() {
        try {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // finish removes the splash from the back stack, so Back from MainActivity does not
            // return here. If startActivity throws, the trace is printed and the splash stays
            // open.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playSplashAnimation() {
        DispatchingCallback dispatchingCallback = this.binding;
        // Throws if this is called before onCreate has built the binding.
        if (dispatchingCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Animation animationLoadAnimation = AnimationUtils.loadAnimation(this, R.anim.splash_anim);
        // The listener is built around this activity and attached before the animation starts.
        animationLoadAnimation.setAnimationListener(new SplashAnimationListener(this));
        ((ImageView) dispatchingCallback.target).startAnimation(animationLoadAnimation);
    }

    /**
     * This implementation of the AdCallbacks method does nothing.
     */
    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int missingId = R.id.animation;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.animation);
        if (imageView != null) {
            this.binding = new DispatchingCallback((ConstraintLayout) viewInflate, imageView, 19);
            setContentView((ConstraintLayout) viewInflate);
            Context appContext = AdManager.appContext;
            // Example: a pro user with APP_OPEN_AD false goes straight to the animation. A pro
            // user with the flag true continues to the showOpenAds check.
            if (AdManager.isPro() && !App.prefsHolder.getBoolean("APP_OPEN_AD")) {
                playSplashAnimation();
                return;
            }
            // With the extra present, this activity becomes the manager's listener and no
            // animation is played here. Each step is skipped if App.activityTracker is null.
            if (getIntent().hasExtra("showOpenAds")) {
                AppOpenAdManager appOpenAdManager = App.activityTracker;
                if (appOpenAdManager != null) {
                    // The listener is set before showAdIfAvailable is called.
                    appOpenAdManager.adListener = this;
                }
                AppOpenAdManager appOpenAdManager2 = App.activityTracker;
                if (appOpenAdManager2 != null) {
                    appOpenAdManager2.showAdIfAvailable();
                }
                return;
            }
            playSplashAnimation();
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Context appContext = AdManager.appContext;
        // Unlike onCreate, this returns for any pro user or whenever APP_OPEN_AD is false, so no
        // load is ever started in those cases.
        if (AdManager.isPro() || !App.prefsHolder.getBoolean("APP_OPEN_AD")) {
            Log.d("onStartSplash", "Starting User is Pro");
            return;
        }
        AppOpenAdManager appOpenAdManager = App.activityTracker;
        // An ad that is already held is kept and no new request is sent.
        if (appOpenAdManager != null && appOpenAdManager.appOpenAd != null) {
            Log.d("onStartSplash", "Ads is Already Loaded");
            return;
        }
        // The check requires that the manager exists, is not loading and holds no ad. Setting
        // isLoading before the asynchronous load blocks duplicate requests from repeated onStart
        // calls.
        if (appOpenAdManager != null && !appOpenAdManager.isLoading && appOpenAdManager.appOpenAd == null) {
            Log.d("AppOpenAdManager", "Send laod Request");
            PrefsManager prefsManager = App.prefsHolder;
            // Alternate between the two open ad units on each request
            String adUnitId = prefsManager.getBoolean("openAdIdShift") ? "<OPEN_AD_UNIT_ID_A>" : "<OPEN_AD_UNIT_ID_B>";
            // The stored flag is flipped after it is read. Example: false selects unit B and
            // stores true, so the next request uses unit A.
            prefsManager.putBoolean("openAdIdShift", !prefsManager.getBoolean("openAdIdShift"));
            appOpenAdManager.isLoading = true;
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder(21);
            AdRequest adRequest = new AdRequest(adRequestBuilder);
            // The load result is delivered to AppOpenLoadCallback, which is built with the same
            // manager.
            AppOpenAd.load(App.context, adUnitId, adRequest, new AppOpenLoadCallback(appOpenAdManager, 0));
        }
    }
}
