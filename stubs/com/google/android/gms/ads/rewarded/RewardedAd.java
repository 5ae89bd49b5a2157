// Stand-in for AdMob's RewardedAd: load() loads a blank ad (answered on the main looper), show(Activity, listener) "shows" it (shown, reward, dismissed).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import N2.r_2;

public final class RewardedAd {
    public final r_2 contentCallback = new r_2(null);

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new RewardedAd()));
    }

    /**
     * Nothing is displayed: it posts shown, reward and dismissed on the main looper, so the reward
     * always comes.
     */
    public final void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> { if (contentCallback.callback != null) contentCallback.callback.onAdShowedFullScreenContent(); });
        handler.post(() -> rewardListener.onUserEarnedReward(null));
        handler.post(() -> { if (contentCallback.callback != null) contentCallback.callback.onAdDismissedFullScreenContent(); });
    }
}
