package tasks;

import app.ads.InterstitialManager;

/**
 * Posted once an interstitial has shown: starts loading the next one.
 */
public final class DelayedTask implements Runnable {
    public final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        InterstitialManager.loadInterstitialAd(false);
    }
}
