/*
 * Both ad callbacks run the same open step, which picks the next screen from openPreview.
 */
package app.tasks;

import android.content.Intent;

import app.ads.FullscreenCallback;

import com.example.designmaker.ui.LivePreviewActivity;
import com.example.designmaker.ui.MockUpActivity;

/**
 * After the mock-up screen's interstitial closes or fails to show, opens the screen the user
 * chose: the live preview when openPreview is set, otherwise the editor.
 */
public final class MockUpAdCallback implements FullscreenCallback {
    /**
     * Defaults to false, so the editor opens unless a caller sets this.
     */
    public boolean openPreview;
    /**
     * Must be set before either callback fires, because open calls methods on it.
     */
    public MockUpActivity activity;

    @Override
    public void onDismissed() {
        open();
    }

    @Override
    public void onShowFailed() {
        open();
    }

    private void open() {
        if (openPreview) {
            activity.startActivity(new Intent(activity, LivePreviewActivity.class));
        } else {
            activity.openEditor();
        }
    }
}
