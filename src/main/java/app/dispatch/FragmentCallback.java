/*
 * Serves two roles: as a tab strategy it labels each tab from the target's categoryList, and as a
 * Runnable it does nothing. kind is stored but never read here, so onConfigureTab always casts
 * target to CategoriesDialogFragment.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import categories.CategoriesDialogFragment;
import com.example.designmaker.model.Category;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Callback on a target chosen by kind: 17 names the categories dialog's tabs after its categories;
 * 5 is a queued work step.
 */
public class FragmentCallback implements TabLayoutMediator.TabConfigurationStrategy, Runnable {
    public final Object target;
    public final int kind;

    public FragmentCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // position indexes categoryList directly, so the list needs one entry per tab.
        tab.setText(((Category) ((CategoriesDialogFragment) target).categoryList.get(position)).getDisplayName());
    }

    @Override
    public void run() {
    }
}
