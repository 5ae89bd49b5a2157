/*
 * Shows a list of Category entries as clickable text rows. onCreateViewHolder inflates the row
 * layout and stores its label in a TextHolder. onBindViewHolder writes the entry's display name
 * into that label and attaches a PositionClickListener that carries the row position, code 5 and
 * this adapter. The row count is always the size of items.
 */
package app.continuation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.example.designmaker.R;
import com.example.designmaker.model.Category;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final String headCategory;

    public final ArrayList items;

    public final Context context;

    /**
     * items must be non-null before getItemCount() is called, and every element must be a Category or binding
     * throws ClassCastException.
     */
    public CategoryListAdapter(String headCategory, ArrayList items, AppCompatActivity helperFragment) {
        super();
        // Only headCategory is checked for null here; items and helperFragment are stored
        // unchecked.
        Intrinsics.checkNotNullParameter(headCategory, "headCat");
        this.headCategory = headCategory;
        this.items = items;
        this.context = helperFragment;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.imagetext_layout_2, parent, false
                );

        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        TextHolder holder = new TextHolder(view);

        // Bind views
        View findViewById = view.findViewById(R.id.categoryNameTxt);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // TextHolder.label starts null, so it must be assigned here before any bind reads it.
        holder.label = (TextView) findViewById;

        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextHolder holder2 = (TextHolder) holder;

        String displayName = ((Category) this.items.get(position)).getDisplayName();
        holder2.label.setText(displayName);

        // A new listener is built on every bind, so a recycled row reports the position it is
        // currently showing, not the one it was created for.
        PositionClickListener listener = new PositionClickListener(position, 5, this);
        holder2.label.setOnClickListener(listener);
    }
}
