/*
 * Implements FullscreenCallback so that a dismissed ad and an ad that failed to show both lead to
 * the same step: starting LivePreviewActivity from the Save screen with FROM_MAIN_SCREEN set to
 * fromSave. kind is stored, but neither callback reads it.
 */
package app.callbacks;

import android.content.Intent;

import app.ads.FullscreenCallback;

import com.example.designmaker.ui.LivePreviewActivity;
import com.example.designmaker.ui.SaveActivity;

/**
 * After the interstitial on the Save screen closes (or fails to show), opens the live preview the
 * user asked for.
 */
public final class ActionCallback implements FullscreenCallback {
    public final SaveActivity activity;
    public final int kind;

    public ActionCallback(SaveActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDismissed() {
        openPreview();
    }

    @Override
    public final void onShowFailed() {
        openPreview();
    }

    /**
     * Because the failure path comes here too, an ad that cannot show never keeps the user from
     * reaching the preview.
     */
    private void openPreview() {
        Intent intent = new Intent(activity, LivePreviewActivity.class);
        intent.putExtra("FROM_MAIN_SCREEN", "fromSave");
        activity.startActivity(intent);
    }
}
