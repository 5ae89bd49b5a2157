/*
 * Shows a list of DisplayOption entries. onCreateViewHolder inflates each row once and looks up
 * its label and thumbnail, and onBindViewHolder fills them for a position. The items list is kept
 * by reference from the caller, and LoadCategoryLambda reads it by index together with the
 * listener field.
 */
package app.editor.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.example.designmaker.R;

import kotlin.jvm.internal.Intrinsics;

import app.continuation.PositionClickListener;
import app.editor.textpanel.EditorCallbacks;
import app.logo.DisplayOption;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists DisplayOption entries as a label plus an image. A row click goes to PositionClickListener
 * with that row's bound position.
 */
public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Read by LoadCategoryLambda when a category is handled; while it is null that handler does
     * nothing.
     */
    public EditorCallbacks listener;
    public final ArrayList items;

    public CategoryAdapter(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LabelThumbViewHolder labelThumbViewHolder = (LabelThumbViewHolder) viewHolder;
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        DisplayOption displayOption = (DisplayOption) obj;
        labelThumbViewHolder.label.setText(displayOption.displayName);
        // DisplayOption.index is used as a drawable resource id for the thumbnail, not as a list
        // position.
        labelThumbViewHolder.thumbnail.setImageResource(displayOption.index);
        // The position is fixed when the row is bound, so changes to items must be reported to the
        // adapter so rows rebind with their current positions.
        labelThumbViewHolder.itemView.setOnClickListener(new PositionClickListener(i, 7, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_aii_fields, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        LabelThumbViewHolder labelThumbViewHolder = new LabelThumbViewHolder(inflate);
        View findViewById = inflate.findViewById(R.id.label);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        labelThumbViewHolder.label = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.thumbnail);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        labelThumbViewHolder.thumbnail = (ImageView) findViewById2;
        return labelThumbViewHolder;
    }
}
