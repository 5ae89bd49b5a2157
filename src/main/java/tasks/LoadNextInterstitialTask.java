/*
 * Each run makes one loadInterstitialAd call with false; kind is a public field set at
 * construction.
 */
package tasks;

import app.ads.InterstitialManager;

/**
 * Posted once an interstitial has shown: starts loading the next one.
 */
public final class LoadNextInterstitialTask implements Runnable {
    public final int kind;

    public LoadNextInterstitialTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        InterstitialManager.loadInterstitialAd(false);
    }
}
