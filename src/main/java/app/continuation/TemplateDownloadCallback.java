package app.continuation;

import android.util.Log;

import app.ads.FullscreenCallback;

import download.DownloadCallback;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles both download results and fullscreen-ad results for the template at one adapter
 * position.
 */
public final class TemplateDownloadCallback implements DownloadCallback, FullscreenCallback {
    public final TemplateListAdapter owner;
    public final int position;

    public TemplateDownloadCallback(TemplateListAdapter templateListAdapter, int position) {
        this.owner = templateListAdapter;
        this.position = position;
    }

    @Override
    public final void onDismissed() {
        TemplateListAdapter templateListAdapter = this.owner;
        templateListAdapter.progressDialog.show();
        // Only the exact category name "CutFiles" takes the cut-file coroutine.
        boolean isCutFiles = Intrinsics.areEqual(templateListAdapter.category, "CutFiles");
        int itemPosition = this.position;
        if (isCutFiles) {
            m5.n_2.g(m5.n_2.a(m5.t_2.b), null, new DismissedCutFileCoroutine(templateListAdapter, itemPosition, null), 3);
        } else {
            m5.n_2.g(m5.n_2.a(m5.t_2.b), null, new DismissedTemplateCoroutine(templateListAdapter, itemPosition, null), 3);
        }
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onFileAvailable(File file) {
        s5.d_2 dispatcher = m5.t_2.a;
        // Two separate launches; nothing here makes the path save finish before the template
        // coroutine starts.
        m5.n_2.g(m5.n_2.a(q5.n_2.a), null, new PathSaveCoroutine(file, null), 3);
        m5.n_2.g(m5.n_2.a(m5.t_2.b), null, new DownloadedTemplateCoroutine(this.owner, this.position, null), 3);
    }

    @Override
    public final void onShowFailed() {
        TemplateListAdapter templateListAdapter = this.owner;
        // Does the same as onDismissed when the ad cannot be shown.
        templateListAdapter.progressDialog.show();
        boolean isCutFiles = Intrinsics.areEqual(templateListAdapter.category, "CutFiles");
        int itemPosition = this.position;
        if (isCutFiles) {
            m5.n_2.g(m5.n_2.a(m5.t_2.b), null, new ShowFailedCutFileCoroutine(templateListAdapter, itemPosition, null), 3);
        } else {
            m5.n_2.g(m5.n_2.a(m5.t_2.b), null, new ShowFailedTemplateCoroutine(templateListAdapter, itemPosition, null), 3);
        }
        Log.d("showBottomSheet111", "interstitialFailedToShowFullScreenContent");
    }

    @Override
    public final void onSuccess(File file) {
        Log.d("fileAlreadyDownloaded", "onCompleted: " + file.getPath());
        s5.d_2 dispatcher = m5.t_2.a;
        // Same steps as onFileAvailable, for a file that was already downloaded.
        m5.n_2.g(m5.n_2.a(q5.n_2.a), null, new CachedPathCoroutine(file, null), 3);
        m5.n_2.g(m5.n_2.a(m5.t_2.b), null, new DownloadedTemplateCoroutine(this.owner, this.position, null), 3);
    }
}
