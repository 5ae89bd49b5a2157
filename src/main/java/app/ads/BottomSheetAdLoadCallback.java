/*
 * Loads the rewarded bottom-sheet ad into AppState.bottomSheetAd and retries once after a failure,
 * using a new callback with the same arguments. On success it attaches AdCallback(1), so that
 * dismissing the ad resumes any pending template download. The ad shows at once only when both
 * autoShow and showWhenReady are true; otherwise it stays stored for a later show.
 */
package app.ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.dispatch.AppState;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class BottomSheetAdLoadCallback extends AdLoadCallback {
    /**
     * Both flags must be true for the ad to show as soon as it loads.
     */
    public final boolean autoShow;
    public final boolean showWhenReady;
    public final Activity activity;
    public final Context context;

    public BottomSheetAdLoadCallback(Activity activity, Context context, boolean autoShow, boolean showWhenReady) {
        this.activity = activity;
        this.context = context;
        this.autoShow = autoShow;
        this.showWhenReady = showWhenReady;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        // Clearing first means a failed load leaves no earlier ad behind.
        AppState.bottomSheetAd = null;
        // ロード失敗時、リトライして1回のみリクエストを試みる
        int attempts = AppState.bottomSheetAttempts;
        // A retry happens only when the counter is 0; after the increment it is 1, so a failed
        // retry stops here. This class never resets the counter.
        if (attempts == 0) {
            // リトライ可能な場合のみ、試行回数を更新して再読み込みを実施
            AppState.bottomSheetAttempts = attempts + 1;
            AdRequest.Builder builder = new AdRequest.Builder(21);
            AdRequest request = new AdRequest(builder);
            Context innerContext = this.context;
            Activity innerActivity = this.activity;
            String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_BOTTOM_SHEET";
            // The retry carries the same activity, context and flags, so a successful retry shows
            // the ad, or doesn't, just as the first request would have.
            BottomSheetAdLoadCallback callback = new BottomSheetAdLoadCallback(
                    innerActivity, innerContext, autoShow, showWhenReady);
            RewardedAd.load(this.context, adUnitId, request, callback);
        }
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        RewardedAd localAd = (RewardedAd)loadedAd;
        Log.d("showBottomSheet", "Ad was loaded.");
        AppState.bottomSheetAd = localAd;

        // 広告ロードが成功した場合の処理
        Activity activity = this.activity;

        boolean shouldShow;
        RewardedAd rewarded = AppState.bottomSheetAd;
        // This is null only when the loaded object was null; in that case no callback is attached
        // and nothing is shown.
        if (rewarded != null) {
            AdCallback listener = new AdCallback(1);
            rewarded.contentCallback.callback = listener;
            shouldShow = autoShow;
        } else {
            shouldShow = false;
        }

        if (shouldShow) {
            // 即時表示が必要な場合
            if (showWhenReady) {
                if (rewarded != null) {
                    // The reward listener is handed to show together with the activity captured at
                    // construction.
                    OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener(13);
                    rewarded.show(activity, rewardListener);
                }
            }
        }
    }
}
