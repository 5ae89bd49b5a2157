/*
 * Shows one category of templates as a three-column grid and carries out what the grid's adapter
 * asks for: the upgrade screen, a download gated behind a rewarded ad, and handing a finished
 * download to the editor. category and fileType come from the arguments when the first view is
 * made. The download blocks read both to build paths, so they must be set before any download
 * starts. openDownloadedFile ends that path and also closes the picker dialog.
 */
package app.templates;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.continuation.ThumbnailAdapter;
import app.dispatch.AppState;
import categories.CategoriesDialogFragment;
import categories.LoadingDialog;
import com.example.designmaker.editing.EditorActivity;
import com.example.designmaker.model.Category;
import com.example.designmaker.ui.SubscriptionActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import pending.PendingTemplateDownload;

/**
 * One page of the editor's template picker: a grid of the category's templates. A picked template
 * is downloaded and handed to the editor.
 */
public final class TemplateFragment extends Fragment {
    public Category category;
    public String fileType;
    public Dialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read only while category is unset, so a category assigned before the view
        // is built is kept. fileType is taken from the bundle only in that case too.
        if (category == null && getArguments() != null) {
            category = (Category) getArguments().getSerializable("Categories_Object");
            fileType = getArguments().getString("parentKey");
        }
        // A new loading dialog is made for every view; openDownloadedFile dismisses whichever one
        // the fragment holds at that moment.
        loadingDialog = new LoadingDialog(requireContext());
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        list.setAdapter(new ThumbnailAdapter(activity, fileType, category, activity, this, activity));
        return list;
    }

    /** Opens the upgrade screen. */
    public static void showProScreen(TemplateFragment fragment) {
        // requireContext throws if the fragment is no longer attached.
        fragment.startActivity(new Intent(fragment.requireContext(), SubscriptionActivity.class));
    }

    /**
     * Downloads the template at the position behind the rewarded ad: the job waits in
     * AppState.pendingDownload, and the ad's dismissal starts it once the reward is earned (AdCallback
     * mode 1). A loaded ad is shown at once; otherwise one is loaded and shown when it arrives.
     */
    public static void checkAndDownload(TemplateFragment fragment, int position) {
        PendingTemplateDownload pending = new PendingTemplateDownload();
        pending.fragment = fragment;
        pending.index = position;
        pending.state = new d5.i();
        // There is a single pending slot. A second pick before the ad ends replaces the first, and
        // only the latest position is downloaded.
        AppState.pendingDownload = pending;
        RewardedAd rewardedAd = AppState.bottomSheetAd;
        if (rewardedAd != null) {
            rewardedAd.show(fragment.requireActivity(), new OnUserEarnedRewardListener(13));
        } else {
            AppState.loadAds(fragment.requireActivity(), fragment.requireContext(), true);
        }
    }

    /** Hands a downloaded file to the editor and closes the picker. */
    public static void openDownloadedFile(TemplateFragment fragment, String path) {
        // runOnUiThread runs the block at once on the UI thread and posts it from any other
        // thread, so the download listener may call from anywhere.
        fragment.requireActivity().runOnUiThread(() -> {
            if (fragment.loadingDialog != null) {
                fragment.loadingDialog.dismiss();
            }
            // The editor comes from the static view model, which must already hold it here, or
            // this line throws.
            EditorActivity editor = CategoriesDialogFragment.viewModel.editor;
            editor.loadStickerImageToStickerView(path);
            // The picker is the dialog the editor showed (LoadCategoryLambda), found by its class.
            for (Fragment shown : editor.getSupportFragmentManager().getFragments()) {
                // Every open CategoriesDialogFragment is dismissed, not just the first one found.
                if (shown instanceof CategoriesDialogFragment) {
                    ((CategoriesDialogFragment) shown).dismiss();
                }
            }
        });
    }
}
