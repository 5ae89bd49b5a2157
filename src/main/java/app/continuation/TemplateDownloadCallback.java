/*
 * Callback for the item at one position of a TemplateListAdapter, handling both download results
 * and fullscreen outcomes. onSuccess and onFileAvailable launch a coroutine on Main that stores
 * the file path in AppState.currentPath. Both also launch DownloadedTemplateCoroutine on IO, and
 * the two launches are not ordered against each other. onDismissed and onShowFailed show the
 * owner's progress dialog and start an IO coroutine. That coroutine is the cut-file variant when
 * the owner's category equals "CutFiles" and the template variant otherwise. onFailure does
 * nothing.
 */
package app.continuation;

import android.util.Log;

import app.ads.FullscreenCallback;

import download.DownloadCallback;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
        // The dialog is shown on the calling thread before the background work starts.
        templateListAdapter.progressDialog.show();
        // areEqual is null-safe and case-sensitive, so only the exact string "CutFiles" picks the
        // cut-file branch.
        boolean isCutFiles = Intrinsics.areEqual(templateListAdapter.category, "CutFiles");
        int itemPosition = this.position;
        if (isCutFiles) {
            // Each launch builds a fresh scope that nothing keeps, so nothing in this class can
            // cancel the coroutine.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new DismissedCutFileCoroutine(templateListAdapter, itemPosition, null));
        } else {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new DismissedTemplateCoroutine(templateListAdapter, itemPosition, null));
        }
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onFileAvailable(File file) {
        // The Main launch only records the path. The loading work runs separately on IO with the
        // owner and position.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new PathSaveCoroutine(file, null));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new DownloadedTemplateCoroutine(this.owner, this.position, null));
    }

    @Override
    public final void onShowFailed() {
        TemplateListAdapter templateListAdapter = this.owner;
        templateListAdapter.progressDialog.show();
        boolean isCutFiles = Intrinsics.areEqual(templateListAdapter.category, "CutFiles");
        int itemPosition = this.position;
        if (isCutFiles) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new ShowFailedCutFileCoroutine(templateListAdapter, itemPosition, null));
        } else {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new ShowFailedTemplateCoroutine(templateListAdapter, itemPosition, null));
        }
        Log.d("showBottomSheet111", "interstitialFailedToShowFullScreenContent");
    }

    @Override
    public final void onSuccess(File file) {
        Log.d("fileAlreadyDownloaded", "onCompleted: " + file.getPath());
        // Same pair of launches as onFileAvailable, except that the path is recorded by
        // CachedPathCoroutine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new CachedPathCoroutine(file, null));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new DownloadedTemplateCoroutine(this.owner, this.position, null));
    }
}
