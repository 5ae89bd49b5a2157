/*
 * Holds the categories dialog's root and child views, each filled once by the constructor.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the editor's categories dialog.
 */
public final class CategoriesBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final ViewPager2 viewPager;

    /**
     * The arguments are stored in the order given, with no lookup or null check, so the caller
     * must pass the views in this exact order.
     */
    public CategoriesBinding(ConstraintLayout root, ImageView imageView, TabLayout tabLayout, TextView titleView, ViewPager2 viewPager) {
        this.root = root;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
