/*
 * Rebuilds a TabLayout's tabs from the adapter held in d, one tab per item, and then selects the
 * tab that matches the pager's current page. Call a() again whenever d changes or its item count
 * changes, because the tab row is only refreshed by that call.
 */
package Y3;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * TabLayoutMediator as the callers inline its attach(): d is the pager's adapter, e the attached
 * flag, and a() fills the tab row from the adapter.
 */
public final class k_2 {
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabLayoutMediator.TabConfigurationStrategy strategy;
    public RecyclerView.Adapter d;
    public boolean e;

    public k_2(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /**
     * Removing every tab first means a repeated call never leaves stale tabs behind, and a null d
     * ends with an empty row.
     */
    public final void a() {
        tabLayout.removeAllTabs();
        if (d == null) {
            return;
        }
        int count = d.getItemCount();
        for (int index = 0; index < count; index++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, index);
            // Passing false adds each tab without selecting it, so the whole row is built before
            // the single selection at the end.
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            // The clamp keeps the index inside the new row. For example, a pager on page 5 with an
            // adapter of 3 items selects tab 2.
            int current = Math.min(viewPager.getCurrentItem(), tabLayout.getTabCount() - 1);
            if (current != tabLayout.getSelectedTabPosition()) {
                tabLayout.selectTab(tabLayout.getTabAt(current));
            }
        }
    }
}
