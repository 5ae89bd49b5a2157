/*
 * Keeps a TabLayout in step with a ViewPager2: a swipe moves the tab indicator with the page
 * offset, and a settled page selects the matching tab.
 */
package Y3;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayoutMediator's page callback (package-private in Material): the tab row follows the pager.
 */
public final class i extends ViewPager2.OnPageChangeCallback {
    private final TabLayout tabLayout;

    public i(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The indicator follows the swipe continuously, while the selected tab's state is left for
        // onPageSelected.
        tabLayout.setScrollPosition(position, positionOffset, false, true);
    }

    @Override
    public void onPageSelected(int position) {
        // The guard skips selecting a tab that is already selected and a position with no tab,
        // where getTabAt would return null.
        if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }
}
