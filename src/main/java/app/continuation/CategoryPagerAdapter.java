package app.continuation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.templates.TemplateFragment;

import com.example.designmaker.model.Category;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * categories and parentKey must be assigned before the pager first asks for items; getItemCount
 * throws while categories is null.
 */
public final class CategoryPagerAdapter extends FragmentStateAdapter {
    public ArrayList<Category> categories;
    public String parentKey;

    public CategoryPagerAdapter(AppCompatActivity appCompatActivity) {
        super(appCompatActivity);
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        Object item = categories.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        Category category = (Category) item;
        Intrinsics.checkNotNullParameter(parentKey, "parentKey");
        TemplateFragment templateFragment = new TemplateFragment();
        Bundle bundle = new Bundle();
        // The category and the parent key also go into the arguments bundle, which the framework
        // keeps when it recreates the fragment. The direct field assignments below are not kept.
        bundle.putSerializable("Categories_Object", category);
        bundle.putString("parentKey", parentKey);
        templateFragment.setArguments(bundle);
        templateFragment.fileType = parentKey;
        templateFragment.category = category;
        return templateFragment;
    }
}
