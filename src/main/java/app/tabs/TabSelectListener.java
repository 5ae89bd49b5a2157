/*
 * Reacts to a click on one of six category tabs by giving the pager a single CategoryFragment for
 * that category and restyling the tab row. Each listener holds the activity, a fragment list it
 * shares with its creator, and a tab index fixed at construction; onClick switches on that index.
 * Every branch stores a category name in the activity's selectedCategory, clears the shared list
 * and adds one fragment whose arguments carry the same name under "Fragment_Tag". It then installs
 * a new TabPagerAdapter over that list and collects twelve icon and label views from the
 * activity's binding. These views go to TabHighlighter.highlightTab with the clicked tab's pair
 * first, and setupCategoryList is called last.
 */
package app.tabs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.continuation.TabPagerAdapter;

import app.editing.MainContentBinding;

import app.templates.CategoryFragment;

import app.ui.TabHighlighter;

import com.example.designmaker.MainActivity;
import com.google.android.gms.internal.ads.w3_2;

import d5.Intrinsics;

import java.util.ArrayList;

/**
 * Handles a click on one of the main category tabs: shows that category's fragment
 * in the pager and highlights the chosen tab.
 */
public final class TabSelectListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 is T-Shirt, 1 CutFiles, 2 Sublimation, 3 Monograms and 4
     * Stickers. Any other value, including 5 or a negative number, falls to the Shapes branch. The
     * field is final, so an instance opens the same category on every click.
     */
    public final int tabIndex;
    /**
     * Supplies the binding, selectedCategory and setupCategoryList that every branch uses. The
     * binding is read from this activity at click time, not at construction, so a binding assigned
     * after the listener was built is still seen.
     */
    public final MainActivity activity;
    /**
     * Holds the reference passed in, not a copy. Each click clears this list and leaves exactly
     * one fragment in it, so any other code holding the same list sees the change.
     */
    public final ArrayList<Fragment> fragmentList;

    /**
     * Takes the activity before the list. The other constructor takes the list first, and both
     * store the same three fields, so either argument order gives an equivalent listener.
     */
    public TabSelectListener(MainActivity activity, ArrayList fragmentList, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
        this.fragmentList = fragmentList;
    }

    /**
     * Runs one branch chosen by tabIndex. Each branch ends in return, so none falls through into
     * the next, and the only way out before the end is a failed binding check.
     */
    @Override
    public final void onClick(View view) {
        // Local copies of the three fields keep the whole click working on one activity, one list
        // and one index.
        int i = this.tabIndex;
        ArrayList<Fragment> arrayList = this.fragmentList;
        MainActivity mainActivity = this.activity;
        // There are explicit cases only for 0 to 4; the default branch covers Shapes. For example,
        // an index of 5 and an index of 99 both open Shapes.
        switch (i) {
            case 0:
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                Intrinsics.e("this$0", mainActivity);
                Intrinsics.e("$fragmentArray", arrayList);
                // This branch records the category before the list or pager changes. If the
                // binding check below fails, selectedCategory already says T-Shirt.
                mainActivity.selectedCategory = "T-Shirt";
                // Clearing first guarantees the list ends with exactly one element. Without it,
                // fragments left from earlier clicks would still be in the list given to the new
                // adapter.
                arrayList.clear();
                // A new CategoryFragment is created on every click, even when the same tab is
                // clicked twice in a row. The previous instance is only removed from the list.
                Fragment categoryFragment = new CategoryFragment();
                Bundle bundle = new Bundle();
                // In every branch the "Fragment_Tag" value is the same string written to
                // selectedCategory, here "T-Shirt".
                bundle.putString("Fragment_Tag", "T-Shirt");
                // Arguments are attached before the fragment enters the list, so the adapter built
                // next only ever sees a fragment that already has its tag.
                categoryFragment.setArguments(bundle);
                arrayList.add(categoryFragment);
                // The binding is read again from the activity before each view lookup and checked
                // for null each time. If this first check fails, the click stops after the list
                // was cleared and refilled but before the pager gets its new adapter.
                w3_2 binding1 = mainActivity.binding;
                if (binding1 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ((MainContentBinding) binding1.a).viewPager.setAdapter(new TabPagerAdapter(mainActivity, arrayList));
                w3_2 binding2 = mainActivity.binding;
                if (binding2 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                // The T-Shirt icon and label are the first pair passed to highlightTab. In every
                // branch the first pair belongs to the clicked tab.
                ImageView tShirtsIconTab = ((MainContentBinding) binding2.a).tShirtsIconTab;
                Intrinsics.d("tShirtsIconTab", tShirtsIconTab);
                w3_2 binding3 = mainActivity.binding;
                if (binding3 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView tShirtsText = ((MainContentBinding) binding3.a).tShirtsText;
                Intrinsics.d("tShirtsText", tShirtsText);
                w3_2 binding4 = mainActivity.binding;
                if (binding4 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                // After the T-Shirt pair, the remaining pairs follow in the order cut files,
                // sublimation, monograms, shapes, stickers. The order of these trailing pairs
                // differs from branch to branch.
                ImageView cutFileIconTab = ((MainContentBinding) binding4.a).cutFileIconTab;
                Intrinsics.d("cutFileIconTab", cutFileIconTab);
                w3_2 binding5 = mainActivity.binding;
                if (binding5 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView cutfileText = ((MainContentBinding) binding5.a).cutfileText;
                Intrinsics.d("cutfileText", cutfileText);
                w3_2 binding6 = mainActivity.binding;
                if (binding6 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView sublimationIconTab = ((MainContentBinding) binding6.a).sublimationIconTab;
                Intrinsics.d("sublimationIconTab", sublimationIconTab);
                w3_2 binding7 = mainActivity.binding;
                if (binding7 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView sublimationText = ((MainContentBinding) binding7.a).SublimationText;
                Intrinsics.d("SublimationText", sublimationText);
                w3_2 binding8 = mainActivity.binding;
                if (binding8 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView monogramsIconTab = ((MainContentBinding) binding8.a).monogramsIconTab;
                Intrinsics.d("monogramsIconTab", monogramsIconTab);
                w3_2 binding9 = mainActivity.binding;
                if (binding9 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView monogramsText = ((MainContentBinding) binding9.a).monogramsText;
                Intrinsics.d("monogramsText", monogramsText);
                w3_2 binding10 = mainActivity.binding;
                if (binding10 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView shapesIconTab = ((MainContentBinding) binding10.a).shapesIconTab;
                Intrinsics.d("shapesIconTab", shapesIconTab);
                w3_2 binding11 = mainActivity.binding;
                if (binding11 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView shapesText = ((MainContentBinding) binding11.a).shapesText;
                Intrinsics.d("shapesText", shapesText);
                w3_2 binding12 = mainActivity.binding;
                if (binding12 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView stickersIconTab = ((MainContentBinding) binding12.a).stickersIconTab;
                Intrinsics.d("stickersIconTab", stickersIconTab);
                w3_2 binding13 = mainActivity.binding;
                if (binding13 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView stickersText = ((MainContentBinding) binding13.a).stickersText;
                Intrinsics.d("stickersText", stickersText);
                // Twelve views plus the activity: six icon and label pairs, with the clicked
                // T-Shirt pair leading.
                TabHighlighter.highlightTab(tShirtsIconTab, tShirtsText, cutFileIconTab, cutfileText, sublimationIconTab, sublimationText, monogramsIconTab, monogramsText, shapesIconTab, shapesText, stickersIconTab, stickersText, mainActivity);
                // Runs last, once selectedCategory, the fragment list and the pager all reflect
                // the T-Shirt tab.
                mainActivity.setupCategoryList();
                return;
            // Cut files branch. Unlike the T-Shirt branch, it rebuilds the list and resets the
            // pager before it writes selectedCategory.
            case 1:
                int defaultIndex2 = MainActivity.DEFAULT_INDEX;
                Intrinsics.e("$fragmentArray", arrayList);
                Intrinsics.e("this$0", mainActivity);
                // After this clear and the add below, the shared list holds a single CutFiles
                // fragment, whatever it held before.
                arrayList.clear();
                Fragment cutFilesFragment = new CategoryFragment();
                Bundle bundle2 = new Bundle();
                // The tag value "CutFiles" matches the string stored in selectedCategory a few
                // steps later.
                bundle2.putString("Fragment_Tag", "CutFiles");
                cutFilesFragment.setArguments(bundle2);
                arrayList.add(cutFilesFragment);
                // If the binding is null here, the click stops with the list already holding the
                // new fragment but the pager and selectedCategory not yet updated.
                w3_2 binding14 = mainActivity.binding;
                if (binding14 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ((MainContentBinding) binding14.a).viewPager.setAdapter(new TabPagerAdapter(mainActivity, arrayList));
                // This is written only after the adapter is installed. If the binding check above
                // fails, selectedCategory keeps the previous category while the shared list
                // already holds the CutFiles fragment.
                mainActivity.selectedCategory = "CutFiles";
                w3_2 binding15 = mainActivity.binding;
                if (binding15 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                // The cut files icon and label are the leading pair for highlightTab in this
                // branch.
                ImageView cutFileIconTab2 = ((MainContentBinding) binding15.a).cutFileIconTab;
                Intrinsics.d("cutFileIconTab", cutFileIconTab2);
                w3_2 binding16 = mainActivity.binding;
                if (binding16 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView cutfileText2 = ((MainContentBinding) binding16.a).cutfileText;
                Intrinsics.d("cutfileText", cutfileText2);
                w3_2 binding17 = mainActivity.binding;
                if (binding17 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView sublimationIconTab2 = ((MainContentBinding) binding17.a).sublimationIconTab;
                Intrinsics.d("sublimationIconTab", sublimationIconTab2);
                w3_2 binding18 = mainActivity.binding;
                if (binding18 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView sublimationText2 = ((MainContentBinding) binding18.a).SublimationText;
                Intrinsics.d("SublimationText", sublimationText2);
                w3_2 binding19 = mainActivity.binding;
                if (binding19 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView monogramsIconTab2 = ((MainContentBinding) binding19.a).monogramsIconTab;
                Intrinsics.d("monogramsIconTab", monogramsIconTab2);
                w3_2 binding20 = mainActivity.binding;
                if (binding20 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView monogramsText2 = ((MainContentBinding) binding20.a).monogramsText;
                Intrinsics.d("monogramsText", monogramsText2);
                w3_2 binding21 = mainActivity.binding;
                if (binding21 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView stickersIconTab2 = ((MainContentBinding) binding21.a).stickersIconTab;
                Intrinsics.d("stickersIconTab", stickersIconTab2);
                w3_2 binding22 = mainActivity.binding;
                if (binding22 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView stickersText2 = ((MainContentBinding) binding22.a).stickersText;
                Intrinsics.d("stickersText", stickersText2);
                w3_2 binding23 = mainActivity.binding;
                if (binding23 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView shapesIconTab2 = ((MainContentBinding) binding23.a).shapesIconTab;
                Intrinsics.d("shapesIconTab", shapesIconTab2);
                w3_2 binding24 = mainActivity.binding;
                if (binding24 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView shapesText2 = ((MainContentBinding) binding24.a).shapesText;
                Intrinsics.d("shapesText", shapesText2);
                w3_2 binding25 = mainActivity.binding;
                if (binding25 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView tShirtsIconTab2 = ((MainContentBinding) binding25.a).tShirtsIconTab;
                Intrinsics.d("tShirtsIconTab", tShirtsIconTab2);
                w3_2 binding26 = mainActivity.binding;
                if (binding26 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView tShirtsText2 = ((MainContentBinding) binding26.a).tShirtsText;
                Intrinsics.d("tShirtsText", tShirtsText2);
                // After the cut files pair come sublimation, monograms, stickers, shapes and
                // T-shirts, so stickers come before shapes here, while the T-Shirt branch puts
                // shapes first.
                TabHighlighter.highlightTab(cutFileIconTab2, cutfileText2, sublimationIconTab2, sublimationText2, monogramsIconTab2, monogramsText2, stickersIconTab2, stickersText2, shapesIconTab2, shapesText2, tShirtsIconTab2, tShirtsText2, mainActivity);
                // Called only once the pager and selectedCategory are both set for cut files.
                mainActivity.setupCategoryList();
                return;
            // Sublimation branch. Like the cut files branch, it sets selectedCategory only after
            // installing the new adapter.
            case 2:
                int defaultIndex3 = MainActivity.DEFAULT_INDEX;
                Intrinsics.e("$fragmentArray", arrayList);
                Intrinsics.e("this$0", mainActivity);
                arrayList.clear();
                // A fresh fragment tagged "Sublimation" replaces whatever the shared list held, so
                // repeated clicks never grow the list beyond one.
                Fragment sublimationFragment = new CategoryFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("Fragment_Tag", "Sublimation");
                sublimationFragment.setArguments(bundle3);
                arrayList.add(sublimationFragment);
                // A null binding at this point leaves the list changed but the pager and
                // selectedCategory untouched.
                w3_2 binding27 = mainActivity.binding;
                if (binding27 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ((MainContentBinding) binding27.a).viewPager.setAdapter(new TabPagerAdapter(mainActivity, arrayList));
                // The stored category matches the "Sublimation" tag set on the fragment above.
                mainActivity.selectedCategory = "Sublimation";
                w3_2 binding28 = mainActivity.binding;
                if (binding28 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                // The sublimation pair goes first to highlightTab, followed by cut files,
                // monograms, stickers, shapes and T-shirts.
                ImageView sublimationIconTab3 = ((MainContentBinding) binding28.a).sublimationIconTab;
                Intrinsics.d("sublimationIconTab", sublimationIconTab3);
                w3_2 binding29 = mainActivity.binding;
                if (binding29 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView sublimationText3 = ((MainContentBinding) binding29.a).SublimationText;
                Intrinsics.d("SublimationText", sublimationText3);
                w3_2 binding30 = mainActivity.binding;
                if (binding30 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView cutFileIconTab3 = ((MainContentBinding) binding30.a).cutFileIconTab;
                Intrinsics.d("cutFileIconTab", cutFileIconTab3);
                w3_2 binding31 = mainActivity.binding;
                if (binding31 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView cutfileText3 = ((MainContentBinding) binding31.a).cutfileText;
                Intrinsics.d("cutfileText", cutfileText3);
                w3_2 binding32 = mainActivity.binding;
                if (binding32 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView monogramsIconTab3 = ((MainContentBinding) binding32.a).monogramsIconTab;
                Intrinsics.d("monogramsIconTab", monogramsIconTab3);
                w3_2 binding33 = mainActivity.binding;
                if (binding33 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView monogramsText3 = ((MainContentBinding) binding33.a).monogramsText;
                Intrinsics.d("monogramsText", monogramsText3);
                w3_2 binding34 = mainActivity.binding;
                if (binding34 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView stickersIconTab3 = ((MainContentBinding) binding34.a).stickersIconTab;
                Intrinsics.d("stickersIconTab", stickersIconTab3);
                w3_2 binding35 = mainActivity.binding;
                if (binding35 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView stickersText3 = ((MainContentBinding) binding35.a).stickersText;
                Intrinsics.d("stickersText", stickersText3);
                w3_2 binding36 = mainActivity.binding;
                if (binding36 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView shapesIconTab3 = ((MainContentBinding) binding36.a).shapesIconTab;
                Intrinsics.d("shapesIconTab", shapesIconTab3);
                w3_2 binding37 = mainActivity.binding;
                if (binding37 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView shapesText3 = ((MainContentBinding) binding37.a).shapesText;
                Intrinsics.d("shapesText", shapesText3);
                w3_2 binding38 = mainActivity.binding;
                if (binding38 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView tShirtsIconTab3 = ((MainContentBinding) binding38.a).tShirtsIconTab;
                Intrinsics.d("tShirtsIconTab", tShirtsIconTab3);
                w3_2 binding39 = mainActivity.binding;
                if (binding39 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView tShirtsText3 = ((MainContentBinding) binding39.a).tShirtsText;
                Intrinsics.d("tShirtsText", tShirtsText3);
                // The clicked sublimation views lead the argument list; the activity is always the
                // last argument.
                TabHighlighter.highlightTab(sublimationIconTab3, sublimationText3, cutFileIconTab3, cutfileText3, monogramsIconTab3, monogramsText3, stickersIconTab3, stickersText3, shapesIconTab3, shapesText3, tShirtsIconTab3, tShirtsText3, mainActivity);
                // Runs after all sublimation state is in place.
                mainActivity.setupCategoryList();
                return;
            // Monograms branch. Like the T-Shirt, Stickers and Shapes branches, it writes
            // selectedCategory before touching the list.
            case 3:
                int defaultIndex4 = MainActivity.DEFAULT_INDEX;
                Intrinsics.e("this$0", mainActivity);
                Intrinsics.e("$fragmentArray", arrayList);
                mainActivity.selectedCategory = "Monograms";
                // Emptying the list before adding keeps its size at one after the click.
                arrayList.clear();
                Fragment monogramsFragment = new CategoryFragment();
                Bundle bundle4 = new Bundle();
                // The tag value "Monograms" equals the selectedCategory value set just above.
                bundle4.putString("Fragment_Tag", "Monograms");
                monogramsFragment.setArguments(bundle4);
                arrayList.add(monogramsFragment);
                // A null binding here ends the click with selectedCategory and the list already
                // set for monograms but the pager still on its old adapter.
                w3_2 binding40 = mainActivity.binding;
                if (binding40 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ((MainContentBinding) binding40.a).viewPager.setAdapter(new TabPagerAdapter(mainActivity, arrayList));
                w3_2 binding41 = mainActivity.binding;
                if (binding41 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                // The monograms icon and label form the leading pair for highlightTab.
                ImageView monogramsIconTab4 = ((MainContentBinding) binding41.a).monogramsIconTab;
                Intrinsics.d("monogramsIconTab", monogramsIconTab4);
                w3_2 binding42 = mainActivity.binding;
                if (binding42 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView monogramsText4 = ((MainContentBinding) binding42.a).monogramsText;
                Intrinsics.d("monogramsText", monogramsText4);
                w3_2 binding43 = mainActivity.binding;
                if (binding43 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView cutFileIconTab4 = ((MainContentBinding) binding43.a).cutFileIconTab;
                Intrinsics.d("cutFileIconTab", cutFileIconTab4);
                w3_2 binding44 = mainActivity.binding;
                if (binding44 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView cutfileText4 = ((MainContentBinding) binding44.a).cutfileText;
                Intrinsics.d("cutfileText", cutfileText4);
                w3_2 binding45 = mainActivity.binding;
                if (binding45 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView sublimationIconTab4 = ((MainContentBinding) binding45.a).sublimationIconTab;
                Intrinsics.d("sublimationIconTab", sublimationIconTab4);
                w3_2 binding46 = mainActivity.binding;
                if (binding46 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView sublimationText4 = ((MainContentBinding) binding46.a).SublimationText;
                Intrinsics.d("SublimationText", sublimationText4);
                w3_2 binding47 = mainActivity.binding;
                if (binding47 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView stickersIconTab4 = ((MainContentBinding) binding47.a).stickersIconTab;
                Intrinsics.d("stickersIconTab", stickersIconTab4);
                w3_2 binding48 = mainActivity.binding;
                if (binding48 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView stickersText4 = ((MainContentBinding) binding48.a).stickersText;
                Intrinsics.d("stickersText", stickersText4);
                w3_2 binding49 = mainActivity.binding;
                if (binding49 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView shapesIconTab4 = ((MainContentBinding) binding49.a).shapesIconTab;
                Intrinsics.d("shapesIconTab", shapesIconTab4);
                w3_2 binding50 = mainActivity.binding;
                if (binding50 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView shapesText4 = ((MainContentBinding) binding50.a).shapesText;
                Intrinsics.d("shapesText", shapesText4);
                w3_2 binding51 = mainActivity.binding;
                if (binding51 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView tShirtsIconTab4 = ((MainContentBinding) binding51.a).tShirtsIconTab;
                Intrinsics.d("tShirtsIconTab", tShirtsIconTab4);
                w3_2 binding52 = mainActivity.binding;
                if (binding52 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView tShirtsText4 = ((MainContentBinding) binding52.a).tShirtsText;
                Intrinsics.d("tShirtsText", tShirtsText4);
                // After the monograms pair come cut files, sublimation, stickers, shapes and
                // T-shirts.
                TabHighlighter.highlightTab(monogramsIconTab4, monogramsText4, cutFileIconTab4, cutfileText4, sublimationIconTab4, sublimationText4, stickersIconTab4, stickersText4, shapesIconTab4, shapesText4, tShirtsIconTab4, tShirtsText4, mainActivity);
                // Runs once the monograms fragment is paged in and the tab row has been restyled.
                mainActivity.setupCategoryList();
                return;
            // Stickers branch. selectedCategory is set first, then the list is rebuilt and the
            // pager reset.
            case 4:
                int defaultIndex5 = MainActivity.DEFAULT_INDEX;
                Intrinsics.e("this$0", mainActivity);
                Intrinsics.e("$fragmentArray", arrayList);
                mainActivity.selectedCategory = "Stickers";
                arrayList.clear();
                Fragment stickersFragment = new CategoryFragment();
                Bundle bundle5 = new Bundle();
                // The "Stickers" tag matches the selectedCategory value stored in this branch.
                bundle5.putString("Fragment_Tag", "Stickers");
                stickersFragment.setArguments(bundle5);
                // After this add the shared list has size 1, whatever size it had before the
                // click.
                arrayList.add(stickersFragment);
                // Each read of the binding is separate, so a binding that is null at this point
                // stops the click before any tab view is fetched.
                w3_2 binding53 = mainActivity.binding;
                if (binding53 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ((MainContentBinding) binding53.a).viewPager.setAdapter(new TabPagerAdapter(mainActivity, arrayList));
                w3_2 binding54 = mainActivity.binding;
                if (binding54 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                // The stickers icon and label form the leading pair for highlightTab.
                ImageView stickersIconTab5 = ((MainContentBinding) binding54.a).stickersIconTab;
                Intrinsics.d("stickersIconTab", stickersIconTab5);
                w3_2 binding55 = mainActivity.binding;
                if (binding55 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView stickersText5 = ((MainContentBinding) binding55.a).stickersText;
                Intrinsics.d("stickersText", stickersText5);
                w3_2 binding56 = mainActivity.binding;
                if (binding56 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView cutFileIconTab5 = ((MainContentBinding) binding56.a).cutFileIconTab;
                Intrinsics.d("cutFileIconTab", cutFileIconTab5);
                w3_2 binding57 = mainActivity.binding;
                if (binding57 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView cutfileText5 = ((MainContentBinding) binding57.a).cutfileText;
                Intrinsics.d("cutfileText", cutfileText5);
                w3_2 binding58 = mainActivity.binding;
                if (binding58 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView sublimationIconTab5 = ((MainContentBinding) binding58.a).sublimationIconTab;
                Intrinsics.d("sublimationIconTab", sublimationIconTab5);
                w3_2 binding59 = mainActivity.binding;
                if (binding59 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView sublimationText5 = ((MainContentBinding) binding59.a).SublimationText;
                Intrinsics.d("SublimationText", sublimationText5);
                w3_2 binding60 = mainActivity.binding;
                if (binding60 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView monogramsIconTab5 = ((MainContentBinding) binding60.a).monogramsIconTab;
                Intrinsics.d("monogramsIconTab", monogramsIconTab5);
                w3_2 binding61 = mainActivity.binding;
                if (binding61 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView monogramsText5 = ((MainContentBinding) binding61.a).monogramsText;
                Intrinsics.d("monogramsText", monogramsText5);
                w3_2 binding62 = mainActivity.binding;
                if (binding62 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView shapesIconTab5 = ((MainContentBinding) binding62.a).shapesIconTab;
                Intrinsics.d("shapesIconTab", shapesIconTab5);
                w3_2 binding63 = mainActivity.binding;
                if (binding63 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView shapesText5 = ((MainContentBinding) binding63.a).shapesText;
                Intrinsics.d("shapesText", shapesText5);
                w3_2 binding64 = mainActivity.binding;
                if (binding64 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView tShirtsIconTab5 = ((MainContentBinding) binding64.a).tShirtsIconTab;
                Intrinsics.d("tShirtsIconTab", tShirtsIconTab5);
                w3_2 binding65 = mainActivity.binding;
                if (binding65 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView tShirtsText5 = ((MainContentBinding) binding65.a).tShirtsText;
                Intrinsics.d("tShirtsText", tShirtsText5);
                // After the stickers pair come cut files, sublimation, monograms, shapes and
                // T-shirts.
                TabHighlighter.highlightTab(stickersIconTab5, stickersText5, cutFileIconTab5, cutfileText5, sublimationIconTab5, sublimationText5, monogramsIconTab5, monogramsText5, shapesIconTab5, shapesText5, tShirtsIconTab5, tShirtsText5, mainActivity);
                // Called once the stickers fragment, the pager and the tab row are all updated.
                mainActivity.setupCategoryList();
                return;
            // Reached for every index outside 0 to 4, so a listener built with 5 or with -1 shows
            // Shapes.
            default:
                int defaultIndex6 = MainActivity.DEFAULT_INDEX;
                Intrinsics.e("this$0", mainActivity);
                Intrinsics.e("$fragmentArray", arrayList);
                // The category is stored before the list is rebuilt, so it is already "Shapes" if
                // a later binding check fails.
                mainActivity.selectedCategory = "Shapes";
                arrayList.clear();
                Fragment shapesFragment = new CategoryFragment();
                Bundle bundle6 = new Bundle();
                // The tag value "Shapes" matches selectedCategory, as in every other branch.
                bundle6.putString("Fragment_Tag", "Shapes");
                shapesFragment.setArguments(bundle6);
                arrayList.add(shapesFragment);
                // The first binding check guards the adapter swap; if it fails, the shared list
                // holds the Shapes fragment but the pager keeps its old adapter.
                w3_2 binding66 = mainActivity.binding;
                if (binding66 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ((MainContentBinding) binding66.a).viewPager.setAdapter(new TabPagerAdapter(mainActivity, arrayList));
                w3_2 binding67 = mainActivity.binding;
                if (binding67 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                // The shapes icon and label form the leading pair for highlightTab.
                ImageView shapesIconTab6 = ((MainContentBinding) binding67.a).shapesIconTab;
                Intrinsics.d("shapesIconTab", shapesIconTab6);
                w3_2 binding68 = mainActivity.binding;
                if (binding68 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView shapesText6 = ((MainContentBinding) binding68.a).shapesText;
                Intrinsics.d("shapesText", shapesText6);
                w3_2 binding69 = mainActivity.binding;
                if (binding69 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView cutFileIconTab6 = ((MainContentBinding) binding69.a).cutFileIconTab;
                Intrinsics.d("cutFileIconTab", cutFileIconTab6);
                w3_2 binding70 = mainActivity.binding;
                if (binding70 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView cutfileText6 = ((MainContentBinding) binding70.a).cutfileText;
                Intrinsics.d("cutfileText", cutfileText6);
                w3_2 binding71 = mainActivity.binding;
                if (binding71 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView sublimationIconTab6 = ((MainContentBinding) binding71.a).sublimationIconTab;
                Intrinsics.d("sublimationIconTab", sublimationIconTab6);
                w3_2 binding72 = mainActivity.binding;
                if (binding72 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView sublimationText6 = ((MainContentBinding) binding72.a).SublimationText;
                Intrinsics.d("SublimationText", sublimationText6);
                w3_2 binding73 = mainActivity.binding;
                if (binding73 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView monogramsIconTab6 = ((MainContentBinding) binding73.a).monogramsIconTab;
                Intrinsics.d("monogramsIconTab", monogramsIconTab6);
                w3_2 binding74 = mainActivity.binding;
                if (binding74 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView monogramsText6 = ((MainContentBinding) binding74.a).monogramsText;
                Intrinsics.d("monogramsText", monogramsText6);
                w3_2 binding75 = mainActivity.binding;
                if (binding75 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView stickersIconTab6 = ((MainContentBinding) binding75.a).stickersIconTab;
                Intrinsics.d("stickersIconTab", stickersIconTab6);
                w3_2 binding76 = mainActivity.binding;
                if (binding76 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView stickersText6 = ((MainContentBinding) binding76.a).stickersText;
                Intrinsics.d("stickersText", stickersText6);
                w3_2 binding77 = mainActivity.binding;
                if (binding77 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ImageView tShirtsIconTab6 = ((MainContentBinding) binding77.a).tShirtsIconTab;
                Intrinsics.d("tShirtsIconTab", tShirtsIconTab6);
                w3_2 binding78 = mainActivity.binding;
                if (binding78 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                TextView tShirtsText6 = ((MainContentBinding) binding78.a).tShirtsText;
                Intrinsics.d("tShirtsText", tShirtsText6);
                // After the shapes pair come cut files, sublimation, monograms, stickers and
                // T-shirts.
                TabHighlighter.highlightTab(shapesIconTab6, shapesText6, cutFileIconTab6, cutfileText6, sublimationIconTab6, sublimationText6, monogramsIconTab6, monogramsText6, stickersIconTab6, stickersText6, tShirtsIconTab6, tShirtsText6, mainActivity);
                mainActivity.setupCategoryList();
                // Ends the default branch, just as every explicit case ends with its own return.
                return;
        }
    }

    /**
     * Sets the same fields as the other constructor but takes the list first. Because both
     * parameter orders exist, either call builds a listener that behaves the same way.
     */
    public TabSelectListener(ArrayList fragmentList, MainActivity activity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.fragmentList = fragmentList;
        this.activity = activity;
    }
}
