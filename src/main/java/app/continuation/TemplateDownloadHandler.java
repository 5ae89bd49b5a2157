/*
 * Receives the outcome of a template download and of a fullscreen ad for one row of a
 * TemplateListAdapter. When a file is downloaded or already present, it stores the path on the
 * main dispatcher and runs DownloadedCategoryTemplateCoroutine on IO with the same owner and
 * position. When the ad is dismissed or fails to show, it shows the owner's progress dialog and
 * starts a cut-file or a template coroutine on IO, chosen by whether the owner's category equals
 * "CutFiles". onFailure does nothing.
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

public final class TemplateDownloadHandler implements DownloadCallback, FullscreenCallback {

    /**
     * Supplies progressDialog and category, and is passed to every coroutine launched here.
     */
    public final TemplateListAdapter owner;

    /**
     * The row this download or ad belongs to, forwarded unchanged to each coroutine.
     */
    public final int position;

    public TemplateDownloadHandler(TemplateListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onFileAvailable(File file) {
        // Each launch builds its own scope with no parent job, so these coroutines are not tied to
        // any screen's lifecycle.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SaveDownloadPathTask(file, null)
        );

        // The two launches are independent, so the IO work is not guaranteed to start after the
        // path has been saved on the main thread.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new DownloadedCategoryTemplateCoroutine(this.owner, this.position, null)
        );
    }

    /**
     * A failed download ends here: no dialog, message or coroutine is started.
     */
    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess(File file) {
        // Reached when the file already exists. It follows the same steps as onFileAvailable(File).
        Log.d("fileAlreadyDownloaded", "onCompleted: " + file.getPath());

        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SaveExistingPathTask(file, null)
        );

        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new DownloadedCategoryTemplateCoroutine(this.owner, this.position, null)
        );
    }

    @Override
    public void onDismissed() {
        // The dialog is shown on the calling thread before any IO work is launched.
        this.owner.progressDialog.show();

        TemplateListAdapter templateListAdapter = this.owner;
        // Exact, case-sensitive match: a category of "cutfiles" or "CutFiles " takes the template
        // branch.
        if (Intrinsics.areEqual(templateListAdapter.category, "CutFiles")) {
            BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new DismissedCategoryCutFileCoroutine(
                            templateListAdapter,
                            this.position,
                            null
                    )
            );
        } else {
            BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new DismissedCategoryTemplateCoroutine(this.owner, this.position, null)
            );
        }
    }

    @Override
    public void onShowFailed() {
        // Uses the same branching as onDismissed(), but with ShowFailedCategoryCutFileCoroutine for "CutFiles" and ShowFailedCategoryTemplateCoroutine for
        // everything else.
        this.owner.progressDialog.show();

        TemplateListAdapter templateListAdapter = this.owner;
        if (Intrinsics.areEqual(templateListAdapter.category, "CutFiles")) {
            BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new ShowFailedCategoryCutFileCoroutine(
                            templateListAdapter,
                            this.position,
                            null
                    )
            );
        } else {
            BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new ShowFailedCategoryTemplateCoroutine(this.owner, this.position, null)
            );
        }

        // Logged after the coroutine is launched, so it does not wait for that work to finish.
        Log.d("showBottomSheet111", "interstitialFailedToShowFullScreenContent");
    }
}
