package app.continuation;

import android.util.Log;

import app.ads.FullscreenCallback;
import download.DownloadCallback;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the download and fullscreen callbacks for one row of TemplateListAdapter. position is
 * the adapter row that the results belong to.
 */
public final class TemplateDownloadHandler implements DownloadCallback, FullscreenCallback {

    public final TemplateListAdapter owner;

    public final int position;

    public TemplateDownloadHandler(TemplateListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onFileAvailable(File file) {
        s5.d_2 defaultDispatcher = m5.t_2.a;
        // The path save and the zip continuation are started as two separate launches rather than
        // chained one after the other.
        m5.n_2.g(
                m5.n_2.a(q5.n_2.a),
                null,
                new SaveDownloadPathTask(file, null),
                3
        );

        m5.n_2.g(
                m5.n_2.a(m5.t_2.b),
                null,
                new DownloadedCategoryTemplateCoroutine(this.owner, this.position, null),
                3
        );
    }

    /**
     * This callback takes no action.
     */
    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess(File file) {
        // Reached when the file already exists. It follows the same steps as onFileAvailable(File).
        Log.d("fileAlreadyDownloaded", "onCompleted: " + file.getPath());

        s5.d_2 defaultDispatcher = m5.t_2.a;
        m5.n_2.g(
                m5.n_2.a(q5.n_2.a),
                null,
                new SaveExistingPathTask(file, null),
                3
        );

        m5.n_2.g(
                m5.n_2.a(m5.t_2.b),
                null,
                new DownloadedCategoryTemplateCoroutine(this.owner, this.position, null),
                3
        );
    }

    @Override
    public void onDismissed() {
        // The dialog is shown before either branch starts its task.
        this.owner.progressDialog.show();

        TemplateListAdapter templateListAdapter = this.owner;
        // The "CutFiles" category takes a different continuation from every other category.
        if (Intrinsics.areEqual(templateListAdapter.category, "CutFiles")) {
            m5.n_2.g(
                    m5.n_2.a(m5.t_2.b),
                    null,
                    new DismissedCategoryCutFileCoroutine(
                            templateListAdapter,
                            this.position,
                            null
                    ),
                    3
            );
        } else {
            m5.n_2.g(
                    m5.n_2.a(m5.t_2.b),
                    null,
                    new DismissedCategoryTemplateCoroutine(this.owner, this.position, null),
                    3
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
            m5.n_2.g(
                    m5.n_2.a(m5.t_2.b),
                    null,
                    new ShowFailedCategoryCutFileCoroutine(
                            templateListAdapter,
                            this.position,
                            null
                    ),
                    3
            );
        } else {
            m5.n_2.g(
                    m5.n_2.a(m5.t_2.b),
                    null,
                    new ShowFailedCategoryTemplateCoroutine(this.owner, this.position, null),
                    3
            );
        }

        Log.d("showBottomSheet111", "interstitialFailedToShowFullScreenContent");
    }
}
