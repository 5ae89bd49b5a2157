/*
 * Fragment that shows the template categories for one tab in two RecyclerViews. It reads the tab
 * name from its arguments in onCreate. In onCreateView it inflates fragment_category and
 * null-checks the two RecyclerViews found by id through x1.a_2.s. It then wraps them with the root
 * in a LivePreviewBinding. From the groups in AppState.categories, it collects the categories of
 * the group whose name equals the tab. That list goes to a ToolAdapter on one list and to a
 * CategoryListAdapter, with a horizontal layout manager, on the other. onCreate must run before
 * onCreateView so the tab is known when filtering.
 */
package app.templates;

import app.continuation.CategoryListAdapter;
import app.continuation.ToolAdapter;
import app.dispatch.AppState;
import app.dispatch.LivePreviewBinding;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.designmaker.R;
import com.example.designmaker.model.CategoriesSingleton;
import com.example.designmaker.model.CategoryGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFragment extends Fragment {

    /**
     * Set only in onCreateView; every later read checks it for null and throws an
     * uninitialized-property exception instead of continuing.
     */
    public LivePreviewBinding binding;
    /**
     * Defaults to "Sublimation" and is replaced in onCreate by the "Fragment_Tag" argument when
     * arguments exist; a missing key also yields "Sublimation".
     */
    public String currentTab = "Sublimation";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are null when the fragment is created without a bundle, in which case the
        // default tab stays.
        Bundle persistableBundle= getArguments();

        if (persistableBundle != null) {
            currentTab=  persistableBundle.getString("Fragment_Tag", "Sublimation");


        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View inflate = inflater.inflate(R.layout.fragment_category, container, false);
        // Holds the id being looked up, so the exception at the end names whichever view was
        // missing; it is moved to recyclerviewlayout2 before the second lookup.
        int recyclerviewlayout = R.id.recyclerview;
        RecyclerView recyclerview = (RecyclerView) x1.a_2.s(inflate, R.id.recyclerview);
        if (recyclerview != null) {

            recyclerviewlayout = R.id.recyclerviewlayout2;
            RecyclerView recyclerView = (RecyclerView) x1.a_2.s(inflate, R.id.recyclerviewlayout2);
            if (recyclerView != null) {
                binding = new LivePreviewBinding((FrameLayout) inflate, recyclerview, recyclerView,29);

                CategoriesSingleton categories = AppState.categories;


                 // With no loaded categories, no adapter or layout manager is set and the empty
                 // layout is still returned.
                 if (categories != null) {

                    List<CategoryGroup> list =categories.getTemplatesCategories();
                    Log.d("CheckDataFromRaw", "temp: "+list);

                    ArrayList tabCategories = new ArrayList();
                    // Only a group whose name equals currentTab contributes. With tab "Stickers"
                    // and groups "Shapes" and "Stickers", only the Stickers categories are added.
                    // Two groups with the same matching name both add their lists. A tab outside
                    // the six cases leaves the list empty.
                    for (CategoryGroup categoryGroup: list)
                    {

                        Log.d("CheckDataFromRaw", "onCreateView: "+currentTab);
                        Log.d("CheckDataFromRaw", "Name: "+categoryGroup.getCategoryName());


                        switch (currentTab) {
                            case "Sublimation":
                                if (Intrinsics.areEqual(categoryGroup.getCategoryName(), "Sublimation"))
                                     tabCategories.addAll(categoryGroup.getCategories());
                                break;
                            case "CutFiles":
                                if (Intrinsics.areEqual(categoryGroup.getCategoryName(), "CutFiles"))
                                    tabCategories.addAll(categoryGroup.getCategories());
                                break;
                            case "T-Shirt":
                                if (Intrinsics.areEqual(categoryGroup.getCategoryName(), "T-Shirt"))
                                    tabCategories.addAll(categoryGroup.getCategories());
                                break;
                            case "Monograms":
                                if (Intrinsics.areEqual(categoryGroup.getCategoryName(), "Monograms"))
                                    tabCategories.addAll(categoryGroup.getCategories());
                                break;
		                        case "Stickers":
                                if (Intrinsics.areEqual(categoryGroup.getCategoryName(), "Stickers"))
                                    tabCategories.addAll(categoryGroup.getCategories());
                                break;
		                        case "Shapes":
                                if (Intrinsics.areEqual(categoryGroup.getCategoryName(), "Shapes"))
                                    tabCategories.addAll(categoryGroup.getCategories());
                                break;
                        }



                    }

                    // requireActivity throws if the fragment is not attached, and the cast throws
                    // if the host is not an AppCompatActivity.
                    AppCompatActivity activity = (AppCompatActivity) requireActivity();
                    ToolAdapter adapter = new ToolAdapter(currentTab, tabCategories, activity, activity, activity);
                    LivePreviewBinding adapterBinding = this.binding;
                    if (adapterBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((RecyclerView) adapterBinding.second).setAdapter(adapter);

                     LivePreviewBinding layoutBinding = binding;
                     if (layoutBinding == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                         throw null;
                     }

                      // Orientation 0 is horizontal, and items are not laid out in reverse.
                      LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),0,false);

                     ((RecyclerView) layoutBinding.first).setLayoutManager(layoutManager);

                     LivePreviewBinding listBinding = this.binding;
                     if (listBinding == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                         throw null;
                     }



                     // Both adapters receive the same tabCategories list instance, so each sees
                     // the same items.
                     CategoryListAdapter listAdapter = new CategoryListAdapter(this.currentTab, tabCategories, activity);
                     ((RecyclerView) listBinding.first).setAdapter(listAdapter);



                 }

                // Reached whether or not categories were loaded, as long as both RecyclerViews
                // were found.
                LivePreviewBinding rootBinding = this.binding;
                if (rootBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout root = (FrameLayout) rootBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        // Reached only when a lookup returns null; the message gives the resource name of the id
        // held in recyclerviewlayout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(recyclerviewlayout)));
    }
}
