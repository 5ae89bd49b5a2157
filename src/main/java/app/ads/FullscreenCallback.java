package app.ads;

/**
 * Listener interface to handle the results of an AdMob interstitial ad presentation.
 */
public interface FullscreenCallback {
    /**
     * Called when the ad is dismissed.
     */
    void onDismissed();

    /**
     * Called when the ad failed to show the full-screen content.
     */
    void onShowFailed();
}
