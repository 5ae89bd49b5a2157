// Stand-in for AdMob's OnUserEarnedRewardListener (R8-merged; kind 13 is the app's rewarded-ad listener).
package com.google.android.gms.ads;

import android.util.Log;

public final class OnUserEarnedRewardListener {
    public final int kind;

    public OnUserEarnedRewardListener(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 13 also sets U on a pending download's state.
     */
    public final void onUserEarnedReward(Object rewardItem) {
        Log.d("RewardedVideoAd", "The user earned the reward.");
        if (kind == 13 && app.dispatch.AppState.pendingDownload != null) {
            ((d5.i) app.dispatch.AppState.pendingDownload.state).U = true;
        }
    }
}
