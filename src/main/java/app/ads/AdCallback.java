/*
 * Handles full-screen events for two kinds of ad, chosen by the mode fixed at construction. In
 * mode 0 it works with the static state in InterstitialManager: when the ad shows, it clears the
 * stored interstitial and posts a task that loads the next one. When the ad is dismissed or fails
 * to show, it notifies the listener that showInterstitialAd stored. Any other mode works on
 * AppState: when the ad is dismissed, it clears the rewarded bottom-sheet ad and resumes a pending
 * template download on a background coroutine.
 */
package app.ads;

import pending.PendingTemplateDownload;
import app.dispatch.AppState;
import tasks.LoadNextInterstitialTask;
import app.templates.ThumbnailDownloadBlock;
import app.templates.HdImageDownloadBlock;
import app.templates.TemplateFragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import d5.i;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Full-screen content callback: mode 0 serves the interstitial ad,
 * any other mode the bottom-sheet rewarded ad.
 */
public final class AdCallback extends FullScreenContentCallback {
    /**
     * Only 0 is told apart, so every other value, such as the 1 used for the bottom-sheet ad,
     * takes the default branch.
     */
    public final int mode;

    public AdCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0:
                Log.d("ContentValues", "Ad showed fullscreen content.");
                int attempts = InterstitialManager.loadAttempts;
                // The shown ad can't be shown again, so drop it.
                InterstitialManager.interstitialAd = null;
                // LoadNextInterstitialTask(2) is posted to the main looper, so it runs on the UI thread after
                // this callback returns.
                new Handler(Looper.getMainLooper()).post(new LoadNextInterstitialTask(2));
                break;
            default:
                Log.d("RewardedVideoAd", "Ad showed fullscreen content.");
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                // Notify the listener that the ad has been dismissed.
                FullscreenCallback listener = InterstitialManager.listener;
                if (listener != null) listener.onDismissed();
                Log.d("ContentValues", "Ad was dismissed.");
                break;
            default:
                // Clearing the rewarded ad means the next bottom-sheet show needs a fresh load.
                AppState.bottomSheetAd = null;
                PendingTemplateDownload pending = AppState.pendingDownload;
                // With no pending download, the dismissal only logs.
                if (pending != null) {
                    i ds = (i) pending.state;
                    // The download resumes only while the state's U flag is set; it is cleared
                    // below, so a later dismissal does not start it twice.
                    if (ds.U) {
                        TemplateFragment frag = (TemplateFragment) pending.fragment;
                        Dialog loading = frag.loadingDialog;
                        if (loading != null) loading.show();
                        // Calling equals on the literal means a null fileType simply takes the HD
                        // image branch. "CutFiles" downloads through the thumbnail block instead.
                        if ("CutFiles".equals(frag.fileType)) {
                            int idx = pending.index;
                            // Each launch builds a new CoroutineScope on the IO dispatcher that is
                            // not tied to the fragment. With CoroutineStart.DEFAULT, the block is
                            // scheduled at once, off the main thread.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                                    CoroutineStart.DEFAULT, new ThumbnailDownloadBlock(frag, idx, null));
                        } else {
                            int idx = pending.index;
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                                    CoroutineStart.DEFAULT, new HdImageDownloadBlock(frag, idx, null));
                        }
                        // The flag is cleared right after the launch, not when the download
                        // finishes.
                        ds.U = false;
                    }
                }
                Log.d("dismissed", "Ad was dismissed.");
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        switch (mode) {
            case 0:
                // The stored interstitial is not cleared on this path, unlike the path where the
                // ad shows.
                FullscreenCallback listener = InterstitialManager.listener;
                if (listener != null) {
                    listener.onShowFailed();
                }
                Log.d("ContentValues", "Ad failed to show.");
                break;
            default:
                Log.d("RewardedVideoAd", "Ad failed to show= " + error);
                break;
        }
    }
}
