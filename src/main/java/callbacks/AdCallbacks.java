/*
 * Splits the app-open ad's outcomes into dismissal and failure. Load and show failures both lead
 * to onAdFailedToShow, so implementers deal with both in one place.
 */
package callbacks;

/**
 * Listener for the app-open ad (AppOpenAdManager.adListener). The manager reports dismissal, a
 * failed show and a failed load; these lead to onAdDismissed and onAdFailedToShow, which the
 * splash callbacks implement.
 */
public interface AdCallbacks {
    /**
     * No-op defaults: an implementer overrides only the outcomes it cares about.
     */
    default void onAdClosed() {
    }

    default void onDismissed() {
        onAdDismissed();
    }

    default void onShowFailed() {
        onAdFailedToShow();
    }

    default void onLoadFailed() {
        onAdFailedToShow();
    }

    default void onAdDismissed() {
    }

    default void onAdFailedToShow() {
    }

    default void onAdShown() {
    }
}
