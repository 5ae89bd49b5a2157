/*
 * Receives ad events for SplashActivity. SplashAnimationListener sets actionId to 0 while an ad is
 * still loading and to 1 when an ad is about to be shown.
 */
package app.handlers;

import callbacks.AdCallbacks;

import com.example.designmaker.ui.SplashActivity;

/**
 * Ad callbacks used by SplashActivity; every callback continues with navigateToMain().
 */
public final class SplashCallback implements AdCallbacks {
    public final SplashActivity activity;
    public final int actionId;

    public SplashCallback(SplashActivity activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public void onAdDismissed() {
        // Each event ends the splash screen whatever the actionId, because both branches make the
        // same call, as in the two callbacks below.
        switch (actionId) {
            case 0:
                activity.navigateToMain();
                break;
            default:
                activity.navigateToMain();
                break;
        }
    }

    @Override
    public void onAdFailedToShow() {
        switch (actionId) {
            case 0:
                activity.navigateToMain();
                break;
            default:
                activity.navigateToMain();
                break;
        }
    }

    @Override
    public void onAdShown() {
        switch (actionId) {
            case 0:
                activity.navigateToMain();
                break;
            default:
                activity.navigateToMain();
                break;
        }
    }
}
