/*
 * Keeps a ViewPager2 in step with a TabLayout: selecting a tab scrolls the pager to that tab's
 * index with animation, while unselecting or reselecting a tab leaves the pager where it is.
 */
package Y3;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayoutMediator's tab listener (package-private in Material): a selected tab moves the pager.
 */
public final class j implements TabLayout.OnTabSelectedListener {
    private final ViewPager2 viewPager;

    public j(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition(), true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
