/*
 * RecyclerView adapter that lists the display names of Category items held in visibleItems.
 * onCreateViewHolder inflates the category row and stores its TextView in a CategoryViewHolder.
 * onBindViewHolder fills that label and attaches a PositionClickListener that carries the bound
 * position, a fixed 1 and this adapter.
 */
package app.continuation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.example.designmaker.R;
import com.example.designmaker.model.Category;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList categories;
    public final Context context;
    public final String headCategory;
    public ArrayList visibleItems;

    public CategoryAdapter(String headCategory, ArrayList categories, Context context) {
        Intrinsics.checkNotNullParameter(headCategory, "headCat");
        Intrinsics.checkNotNullParameter(context, "context");
        this.headCategory = headCategory;
        this.categories = categories;
        this.context = context;
        // visibleItems starts as the same list object as categories, so getItemCount reports the
        // full list until visibleItems is reassigned.
        this.visibleItems = categories;
    }

    @Override
    public final int getItemCount() {
        return this.visibleItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        // Every item must be a Category, or this cast throws ClassCastException.
        String displayName = ((Category) this.visibleItems.get(position)).getDisplayName();
        TextView textView = categoryViewHolder.label;
        textView.setText(displayName);
        // The listener holds the position from bind time, so it stays stale if items move without
        // a rebind.
        textView.setOnClickListener(new PositionClickListener(position, 1, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_template_category_new, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(inflate);
        View findViewById = inflate.findViewById(R.id.category_name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // label is set here and not in the holder's constructor, so a holder built any other way
        // has a null label.
        categoryViewHolder.label = (TextView) findViewById;
        return categoryViewHolder;
    }
}
