/*
 * Builds a dialog view that shows the template categories of one head category as pages, with tabs
 * linked to the pager. onCreateView checks the required child views and wraps them in a
 * CategoriesBinding. It reads the head category name from the arguments and copies the categories
 * of the matching group from AppState.categories into categoryList. That list goes to a
 * CategoryPagerAdapter on the ViewPager2, the TabLayout is tied to the pager through callbacks
 * registered on both, and a click listener is set on the image view.
 */
package categories;

import app.dispatch.AppState;
import app.dispatch.FragmentCallback;

import app.editor.textpanel.EditorCallbacks;

import app.continuation.CategoryPagerAdapter;

import observers.ObserverAdapter;

import Y3.i;
import Y3.j;
import Y3.k_2;

import listeners.ClickHandler;

import dialogs.BaseDialogFragment;

import bindings.CategoriesBinding;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.designmaker.model.CategoriesSingleton;
import com.example.designmaker.model.CategoryGroup;
import com.example.designmaker.model.HeadCategoryModel;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import x1.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class CategoriesDialogFragment extends BaseDialogFragment {

    public static EditorCallbacks viewModel;

    /**
     * Holds the root and the four child views used later. It stays null until onCreateView finds
     * every required view, and each later access throws an UninitializedPropertyAccessException
     * named viewBinding if it is still null.
     */
    public CategoriesBinding binding;

    /**
     * Built from the category name in onCreateView; here only its display name and key value are
     * read, and only for logging.
     */
    public HeadCategoryModel headCategory;

    /**
     * A new empty list replaces this on each onCreateView before it is filled, so a recreated view
     * does not add the same categories twice; the pager adapter receives this same list object.
     */
    public ArrayList categoryList;


    @Override
    public final int getTheme() {
        // The same style value that onCreateView writes to T0.
        return 2132017443;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(0x7F0C00A7, container, false);
        // missingId is updated before each lookup, so when a lookup returns null the exception at
        // the end names that view's resource.
        int missingId = 0x7F0900B8;
        ImageView imageView = (ImageView)a_2.s(view, 0x7F0900B8);
        if(imageView != null) {
            missingId = 0x7F0902D7;
            TabLayout tabLayout = (TabLayout)a_2.s(view, 0x7F0902D7);
            if(tabLayout != null) {
                missingId = 0x7F0902D8;
                TextView titleView = (TextView)a_2.s(view, 0x7F0902D8);
                if(titleView != null) {
                    missingId = 0x7F0902D9;
                    ViewPager2 viewPager = (ViewPager2)a_2.s(view, 0x7F0902D9);
                    if(viewPager != null) {
                        missingId = 0x7F0902DA;
                        // This fifth view is only checked for presence; the binding is built from
                        // the root and the four views above.
                        if(((ConstraintLayout)a_2.s(view, 0x7F0902DA)) != null) {
                            this.binding = new CategoriesBinding(((ConstraintLayout)view), imageView, tabLayout, titleView, viewPager);
                            // The debug message is printed only when logging for the
                            // FragmentManager tag is enabled at the requested level, and it
                            // reports the values written to S0 and T0 below.
                            if(Log.isLoggable("FragmentManager", 2)) {
                                Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2132017443");
                            }
                            this.S0 = 0;
                            this.T0 = 2132017443;
                            Bundle arguments = this.Z;
                            // A missing arguments bundle and a missing FRAGMENT_TAG entry both
                            // fall back to Sublimation, e.g. FRAGMENT_TAG T-Shirt gives T-Shirt,
                            // while no arguments give Sublimation.
                            String tag = arguments == null ? null : arguments.getString("FRAGMENT_TAG");
                            String categoryName = tag == null ? "Sublimation" : tag;
                            this.headCategory = new HeadCategoryModel(categoryName, null, 0, 6, null);
                            ArrayList list = new ArrayList();
                            this.categoryList = list;
                            // These two log lines only report the head category's name and key and
                            // do not change the result.
                            StringBuilder nameMessage = new StringBuilder("templatesCategories: ");
                            HeadCategoryModel headForName = this.headCategory;
                            nameMessage.append(headForName == null ? null : headForName.getDisplayName());
                            Log.d("CheckDataFromRaw", nameMessage.toString());
                            StringBuilder keyMessage = new StringBuilder("templatesCategories: ");
                            HeadCategoryModel headForKey = this.headCategory;
                            keyMessage.append(headForKey == null ? null : headForKey.getKeyValue());
                            Log.d("CheckDataFromRaw", keyMessage.toString());
                            CategoriesBinding titleBinding = this.binding;
                            if(titleBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                            ((TextView)titleBinding.titleView).setText(categoryName);
                            CategoriesSingleton categoriesSingleton = AppState.categories;
                            // If AppState.categories is null, categoryList stays empty and the
                            // pager below gets an adapter with no categories.
                            if(categoriesSingleton != null) {
                                // Collect the categories of the group that matches the selected head category.
                                Iterator iterator = categoriesSingleton.getTemplatesCategories().iterator();
                                while(true) {
                                    if(!iterator.hasNext()) {
                                        break;
                                    }
                                    Object next = iterator.next();
                                    CategoryGroup categoryGroup = (CategoryGroup)next;
                                    // The switch on hashCode picks a case, and each case rechecks
                                    // the name with equals, so a different string with the same
                                    // hash adds nothing. Only the six listed names can add
                                    // anything; any other name leaves categoryList empty. Every
                                    // group whose name equals the selected one is appended in
                                    // iteration order, so two groups with the same name would both
                                    // contribute.
                                    switch(categoryName.hashCode()) {
                                        case -1819700974: 
                                            if(categoryName.equals("Shapes") && Intrinsics.areEqual(categoryGroup.getCategoryName(), "Shapes")) {
                                                ArrayList groupList = this.categoryList;
                                                if(groupList != null) {
                                                    groupList.addAll((Collection)categoryGroup.getCategories());
                                                }
                                            }
                                            break;
                                        case -1390935267: 
                                            if(categoryName.equals("T-Shirt") && Intrinsics.areEqual(categoryGroup.getCategoryName(), "T-Shirt")) {
                                                ArrayList groupList = this.categoryList;
                                                if(groupList != null) {
                                                    groupList.addAll((Collection)categoryGroup.getCategories());
                                                }
                                            }
                                            break;
                                        case -219948923: 
                                            if(categoryName.equals("Sublimation") && Intrinsics.areEqual(categoryGroup.getCategoryName(), "Sublimation")) {
                                                ArrayList groupList = this.categoryList;
                                                if(groupList != null) {
                                                    groupList.addAll((Collection)categoryGroup.getCategories());
                                                }
                                            }
                                            break;
                                        case 560987097: 
                                            if(categoryName.equals("Monograms") && Intrinsics.areEqual(categoryGroup.getCategoryName(), "Monograms")) {
                                                ArrayList groupList = this.categoryList;
                                                if(groupList != null) {
                                                    groupList.addAll((Collection)categoryGroup.getCategories());
                                                }
                                            }
                                            break;
                                        case 656786805: 
                                            if(categoryName.equals("CutFiles") && Intrinsics.areEqual(categoryGroup.getCategoryName(), "CutFiles")) {
                                                ArrayList groupList = this.categoryList;
                                                if(groupList != null) {
                                                    groupList.addAll((Collection)categoryGroup.getCategories());
                                                }
                                            }
                                            break;
                                        case 1596359414: 
                                            if(categoryName.equals("Stickers") && Intrinsics.areEqual(categoryGroup.getCategoryName(), "Stickers")) {
                                                ArrayList groupList = this.categoryList;
                                                if(groupList != null) {
                                                    groupList.addAll((Collection)categoryGroup.getCategories());
                                                }
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                            // The pager and tabs are wired on every view creation, also when the
                            // view is recreated with a saved state.
                            if(this.categoryList != null && this.headCategory != null) {
                                CategoriesBinding pagerBinding = this.binding;
                                if(pagerBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                    throw null;
                                }
                                AppCompatActivity activity = this.H();
                                ArrayList categories = this.categoryList;
                                Intrinsics.checkNotNull(categories);
                                // parentKey carries the selected head category name, e.g.
                                // Stickers, to the adapter along with the collected categories.
                                CategoryPagerAdapter pagerAdapter = new CategoryPagerAdapter(activity);
                                pagerAdapter.categories = categories;
                                pagerAdapter.parentKey = categoryName;
                                ((ViewPager2)pagerBinding.viewPager).setAdapter(pagerAdapter);
                                CategoriesBinding tabsBinding = this.binding;
                                if(tabsBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                    throw null;
                                }
                                // FragmentCallback is built with this fragment and handed to the
                                // mediator together with the tab layout and the pager.
                                FragmentCallback fragmentCallback = new FragmentCallback(this, 17);
                                TabLayout tabs = (TabLayout)tabsBinding.tabLayout;
                                ViewPager2 pager = (ViewPager2)tabsBinding.viewPager;
                                k_2 mediator = new k_2(tabs, pager, fragmentCallback);
                                // Guards against attaching twice; e is set to true only after the
                                // adapter check passes.
                                if(mediator.e) {
                                    throw new IllegalStateException("TabLayoutMediator is already attached");
                                }
                                mediator.d = pager.getAdapter();
                                if(mediator.d == null) {
                                    throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                                }
                                mediator.e = true;
                                // Callbacks go both ways: one registered on the pager for page
                                // changes and one added to the tabs for tab selection. An
                                // ObserverAdapter built with the mediator is then registered as a
                                // data observer on the adapter stored in d.
                                i pageCallback = new i(tabs);
                                pager.registerOnPageChangeCallback(pageCallback);
                                j tabListener = new j(pager);
                                tabs.addOnTabSelectedListener(tabListener);
                                ObserverAdapter observerAdapter = new ObserverAdapter(mediator, 1);
                                mediator.d.registerAdapterDataObserver(observerAdapter);
                                // Once the callbacks are in place, a() is called and the tabs are
                                // scrolled to the pager's current item, updating the selected tab
                                // and the indicator.
                                mediator.a();
                                tabs.setScrollPosition(pager.getCurrentItem(), 0.0f, true, true);
                            }
                            CategoriesBinding clickBinding = this.binding;
                            if(clickBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                            // Clicks on the image view go to a ClickHandler that holds this
                            // fragment.
                            ClickHandler clickHandler = new ClickHandler(this, 3);
                            ((ImageView)clickBinding.imageView).setOnClickListener(clickHandler);
                            CategoriesBinding rootBinding = this.binding;
                            if(rootBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                            // The returned root is the inflated view itself, the same object cast
                            // to ConstraintLayout when the binding was built.
                            ConstraintLayout root = (ConstraintLayout)rootBinding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a required child lookup returned null; getResourceName turns missingId
        // into the resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }
}
