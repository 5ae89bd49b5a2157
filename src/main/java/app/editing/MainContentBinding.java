/*
 * Holds the main screen's content views, passed in already found, under category names. The
 * constructor maps numbered tab parameters to category fields, for example tabTwoText to
 * SublimationText and tabFiveIcon to shapesIconTab. Each tab's LinearLayout keeps its number,
 * while its icon and text go by category. Nothing is looked up or checked here, and a null
 * argument is stored as given.
 */
package app.editing;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding of the main screen's content layout: six category tabs, the pager and the search list.
 * Tabs: one Cut Files, two Sublimation, three Monograms, four Stickers, five Shapes, six T-Shirts.
 */
public final class MainContentBinding {
    public final TextView SublimationText;
    public final ImageView cutFileIconTab;
    public final LinearLayout tabOne;
    public final TextView cutfileText;
    /**
     * mainActivityViewPager and viewPager hold the same ViewPager2, so an adapter or page callback
     * set through either applies to both.
     */
    public final ViewPager2 mainActivityViewPager;
    public final ViewPager2 viewPager;
    public final ImageView monogramsIconTab;
    public final LinearLayout tabThree;
    public final TextView monogramsText;
    public final HorizontalScrollView scrollItems;
    public final RecyclerView searchViewRv;
    public final ImageView shapesIconTab;
    public final LinearLayout tabFive;
    public final TextView shapesText;
    public final ImageView stickersIconTab;
    public final LinearLayout tabFour;
    public final TextView stickersText;
    public final ImageView sublimationIconTab;
    public final LinearLayout tabTwo;
    public final ImageView tShirtsIconTab;
    public final LinearLayout tabSix;
    public final TextView tShirtsText;

    /**
     * Six ImageViews, six LinearLayouts and six TextViews arrive by position, so swapping two tab
     * arguments still compiles and binds a tab's views to the wrong category.
     */
    public MainContentBinding(TextView tabTwoText, ImageView tabOneIcon, LinearLayout tabOne, TextView tabOneText,
                              ViewPager2 mainActivityViewPager, ImageView tabThreeIcon, LinearLayout tabThree,
                              TextView tabThreeText, HorizontalScrollView scrollItems, RecyclerView searchViewRv,
                              ImageView tabFiveIcon, LinearLayout tabFive, TextView tabFiveText, ImageView tabFourIcon,
                              LinearLayout tabFour, TextView tabFourText, ImageView tabTwoIcon, LinearLayout tabTwo,
                              ImageView tabSixIcon, LinearLayout tabSix, TextView tabSixText) {
        this.SublimationText = tabTwoText;
        this.cutFileIconTab = tabOneIcon;
        this.tabOne = tabOne;
        this.cutfileText = tabOneText;
        this.mainActivityViewPager = mainActivityViewPager;
        this.viewPager = mainActivityViewPager;
        this.monogramsIconTab = tabThreeIcon;
        this.tabThree = tabThree;
        this.monogramsText = tabThreeText;
        this.scrollItems = scrollItems;
        this.searchViewRv = searchViewRv;
        this.shapesIconTab = tabFiveIcon;
        this.tabFive = tabFive;
        this.shapesText = tabFiveText;
        this.stickersIconTab = tabFourIcon;
        this.tabFour = tabFour;
        this.stickersText = tabFourText;
        this.sublimationIconTab = tabTwoIcon;
        this.tabTwo = tabTwo;
        this.tShirtsIconTab = tabSixIcon;
        this.tabSix = tabSix;
        this.tShirtsText = tabSixText;
    }
}
