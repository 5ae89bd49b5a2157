/*
 * Supplies ViewPager2 pages from a fixed list of fragments attached to the given activity.
 */
package app.continuation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter over a fixed fragment list. The page count is the list size, and each element must
 * be a Fragment.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {

    public final ArrayList fragments;

    public TabPagerAdapter(AppCompatActivity fragmentActivity, ArrayList fragmentList) {
        // The superclass uses the activity's fragment manager and lifecycle to host the pages.
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(
                fragmentActivity,
                "fragmentActivity"
        );

        Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
        this.fragments = fragmentList;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the listed instance itself, so this position always gets the same Fragment
        // object. A position outside the list throws IndexOutOfBoundsException.
        Object fragment = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "get(...)");
        return (Fragment) fragment;
    }
}
