/*
 * Adapter with two modes, fixed by the constructor. Kind 0 lists Category entries as rows, each
 * with a title, a tap target that gets a PositionClickListener with code 4, and a horizontal
 * nested list backed by a new TemplateListAdapter. Kind 1 lists DisplayOption entries as
 * image-and-label tiles; taps go to a PositionClickListener with code 10, and the tile at the
 * static selectedIndex is drawn in highlight colours. selectedIndex is shared by all instances, so
 * changing it affects how every kind-1 adapter binds.
 */
package app.continuation;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.adapters.ImageLabelViewHolder;
import app.logo.DisplayOption;

import com.example.designmaker.R;
import com.example.designmaker.model.Category;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ToolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, with a default of 0, so the first tile is highlighted until something assigns
     * another value. A change only shows when the rows are bound again.
     */
    public static int selectedIndex;

    /**
     * 0 for category rows and 1 for option tiles. Every switch treats any non-zero value as kind
     * 1.
     */
    public final int kind;

    public String headCategory;

    public ArrayList items;

    /**
     * Used for the layout manager, the nested adapters and the colour lookups.
     */
    public Context context;

    /**
     * Held as an Object and cast to LifecycleOwner each time a nested adapter is built.
     */
    public Object owner;

    /**
     * Cast to Activity each time a nested adapter is built.
     */
    public KeyEvent.Callback host;

    /**
     * Kind 0 needs every field. owner must be a LifecycleOwner and host must be an
     * Activity, or binding a row fails on the casts.
     */
    public ToolAdapter(String headCategory, ArrayList items, AppCompatActivity context, AppCompatActivity owner, AppCompatActivity host) {
        super();
        this.kind = 0;
        Intrinsics.checkNotNullParameter(headCategory, "headCat");
        this.headCategory = headCategory;
        this.items = items;
        this.context = context;
        this.owner = owner;
        this.host = host;
    }

    /**
     * Kind 1 leaves items, context and host null. They must be assigned before the list is counted
     * or bound, or getItemCount() and onBindViewHolder() throw NullPointerException.
     */
    public ToolAdapter() {
        super();
        this.kind = 1;
    }

    @Override
    public final int getItemCount() {
        // Both branches return items.size(), so kind has no effect on the count.
        int item = 0;
        switch (this.kind) {
            case 0:
                return items.size();

            default:
                item = items.size();
        }

        return item;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_category,
                        parent,
                        false
                );

                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                // CategoryHolder fields start null, and all three are assigned before the holder
                // is returned.
                CategoryHolder holder = new CategoryHolder(view);

                // Bind views
                View findViewById = view.findViewById(R.id.categoryTitle);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                holder.nameText = (TextView) findViewById;

                View findViewById2 = view.findViewById(R.id.unlockBTN);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                holder.labelText = (TextView) findViewById2;

                View findViewById3 = view.findViewById(R.id.categoryList);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                holder.recyclerList = (RecyclerView) findViewById3;

                return holder;
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view2 = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.imagetext_layout,
                        parent,
                        false
                );

                Intrinsics.checkNotNullExpressionValue(view2, "inflate(...)");
                // ImageLabelViewHolder gets its thumbnail and label here; each lookup throws if
                // its id is missing.
                ImageLabelViewHolder holder2 = new ImageLabelViewHolder(view2);

                // Bind views
                View findViewById4 = view2.findViewById(R.id.imageView);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                holder2.thumbnail = (ImageView) findViewById4;

                View findViewById5 = view2.findViewById(R.id.nameTxt);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                holder2.label = (TextView) findViewById5;

                View findViewById6 = view2.findViewById(R.id.imagetextLayout);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
                LinearLayout layout = (LinearLayout) findViewById6;

                return holder2;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                CategoryHolder categoryHolder = (CategoryHolder) holder;
                // 0 is the horizontal orientation. A new layout manager is set on every bind and
                // replaces the previous one.
                categoryHolder.recyclerList.setLayoutManager(new LinearLayoutManager(context, 0, false));

                Object categoryObj = items.get(position);
                Intrinsics.checkNotNullExpressionValue(categoryObj, "get(...)");
                Category category = (Category) categoryObj;

                // A new nested adapter is built on every bind and replaces the one from the
                // previous bind of this row.
                TemplateListAdapter adapter = new TemplateListAdapter(
                        category,
                        this.context,
                        this.headCategory,
                        (LifecycleOwner) this.owner,
                        (Activity) this.host
                );

                categoryHolder.recyclerList.setAdapter(adapter);

                // Reads the same element that was cast above.
                String displayName = ((Category) items.get(position)).getDisplayName();
                categoryHolder.nameText.setText(displayName);

                // Only the labelText view responds to taps, not the whole row.
                PositionClickListener listener = new PositionClickListener(position, 4, this);
                categoryHolder.labelText.setOnClickListener(listener);
                break;

            default:
                ImageLabelViewHolder imageLabelHolder = (ImageLabelViewHolder) holder;

                // Kind 1 expects DisplayOption elements; any other element type throws
                // ClassCastException.
                String label = ((DisplayOption) this.items.get(position)).displayName;
                imageLabelHolder.label.setText(label);

                // index is passed to setImageResource, so it must be a valid drawable resource id.
                int imageRes = ((DisplayOption) this.items.get(position)).index;
                imageLabelHolder.thumbnail.setImageResource(imageRes);

                PositionClickListener listener2 = new PositionClickListener(position, 10, this);
                // Here the whole tile responds to taps.
                imageLabelHolder.itemView.setOnClickListener(listener2);

                // Example: with selectedIndex 2, the tile at position 2 gets a window_background
                // icon tint, backgroundColor text and a buttonBackground fill. Every other tile
                // gets textViewBackground for both icon and text on buttonNormalBackground.
                if (selectedIndex == position) {
                    ImageView thumbnail = imageLabelHolder.thumbnail;
                    Context context = this.context;
                    int colorRes = R.color.window_background;
                    int color = ContextCompat.getColor(context, colorRes);
                    PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                    thumbnail.setColorFilter(color, mode);

                    // Resources.getColor(int) resolves the colour without the context theme, while
                    // ContextCompat.getColor applies it on newer platforms.
                    imageLabelHolder.label.setTextColor(
                            this.context.getResources().getColor(
                                    R.color.backgroundColor
                            )
                    );

                    ColorStateList colorStateList = ContextCompat.getColorStateList(
                            this.context,
                            R.color.buttonBackground
                    );

                    imageLabelHolder.thumbnail.setBackgroundTintList(colorStateList);
                } else {
                    // Each property set in the highlight branch is reset here, so a recycled tile
                    // never keeps an old highlight.
                    ImageView thumbnail = imageLabelHolder.thumbnail;
                    Context context2 = this.context;
                    int colorRes2 = R.color.textViewBackground;
                    int color2 = ContextCompat.getColor(context2, colorRes2);
                    PorterDuff.Mode mode2 = PorterDuff.Mode.SRC_IN;
                    thumbnail.setColorFilter(color2, mode2);

                    imageLabelHolder.label.setTextColor(
                            this.context.getResources().getColor(
                                    R.color.textViewBackground
                            )
                    );

                    ColorStateList colorStateList2 = ContextCompat.getColorStateList(
                            this.context,
                            R.color.buttonNormalBackground
                    );

                    imageLabelHolder.thumbnail.setBackgroundTintList(colorStateList2);
                }
                break;
        }
    }
}
