/*
 * Feeds a RecyclerView with MockupModel entries in one of two fixed modes, chosen by which
 * constructor runs: colour swatches or named mockup items. onCreateViewHolder inflates a layout
 * per mode and caches its child views in a holder, and onBindViewHolder draws each row from items
 * and marks the row at selectedPosition. Click listeners built during binding receive the adapter
 * and the bound position. Because mode is final, every holder one adapter makes is of a single
 * kind, which is what lets the casts in binding hold.
 */
package app.continuation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.mockup.MockItemSelectedListener;
import app.views.ViewColors;

import com.example.designmaker.R;
import com.example.designmaker.model.MockupModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MockupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public final ArrayList<MockupModel> items;
    public final MockItemSelectedListener listener;
    /**
     * Index of the highlighted row; as an int field it starts at 0, so the first row shows as
     * selected until a click changes it.
     */
    public int selectedPosition;
    // 0 binds colour swatches, 1 binds mockup items with their names.
    public final int mode;

    /**
     * Mode 1 leaves context unset here; it is taken from the parent in onCreateViewHolder, so
     * binding relies on a holder having been created first, as RecyclerView always does before
     * binding.
     */
    public MockupAdapter(ArrayList<MockupModel> items, MockItemSelectedListener mockItemSelected) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(mockItemSelected, "mockItemSelected");
        this.items = items;
        this.listener = mockItemSelected;
    }

    /**
     * Mode 0 stores the context now because swatch binding reads it and throws if it is null.
     */
    public MockupAdapter(final Context context, ArrayList<MockupModel> items, MockItemSelectedListener mockItemSelected) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mockItemSelected, "mockItemSelected");
        this.context = context;
        this.items = items;
        this.listener = mockItemSelected;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is ignored; the layout depends only on mode.
        if (mode == 0) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            View colorInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492948, viewGroup, false);
            Intrinsics.checkNotNull(colorInflate);
            SimpleHolder colorViewHolder = new SimpleHolder(colorInflate);
            View swatch = colorInflate.findViewById(2131296712);
            Intrinsics.checkNotNullExpressionValue(swatch, "findViewById(...)");
            // rootView holds the swatch child rather than the inflated row, so binding can style
            // the swatch and the row's itemView separately.
            colorViewHolder.rootView = swatch;
            return colorViewHolder;
        }
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Replaced on every creation; mode 1 binding reads it and throws an uninitialized-property
        // error if it is still null.
        this.context = context;
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492947, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        ItemViewHolder itemViewHolder = new ItemViewHolder(inflate);
        View findViewById = inflate.findViewById(R.id.imageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        itemViewHolder.imageView = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.titletv);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        itemViewHolder.nameText = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.constraintLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        // The cast requires the view with this id to be a LinearLayout, or creation fails with a
        // ClassCastException.
        itemViewHolder.container = (LinearLayout) findViewById3;
        return itemViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        if (mode == 0) {
            // The cast holds because mode 0 creation only ever makes SimpleHolder instances.
            SimpleHolder colorViewHolder = (SimpleHolder) viewHolder;
            int selected = this.selectedPosition;
            View swatch = colorViewHolder.rootView;
            // The selection look goes on the row around the swatch, since the swatch's own
            // background is the model's drawable set below.
            if (i == selected) {
                colorViewHolder.itemView.setBackgroundResource(2131165450);
            } else {
                colorViewHolder.itemView.setBackgroundResource(2131165535);
            }
            swatch.setOnClickListener(new ItemClickListener(this, i, colorViewHolder, 1));
            // The swatch's drawable comes from the model at the same index as the row, and it is
            // set before applyColor runs for that position.
            swatch.setBackgroundResource(((MockupModel) this.items.get(i)).getMockImg());
            Context colorContext = this.context;
            Intrinsics.checkNotNullParameter(colorContext, "context");
            // Only positions 0 through 4 pass to applyColor, each with its own colour resource;
            // for example, position 5 or later keeps just the model's drawable.
            if (i == 0) {
                ViewColors.applyColor(swatch, colorContext, 2131034936);
            } else if (i == 1) {
                ViewColors.applyColor(swatch, colorContext, 2131034937);
            } else if (i == 2) {
                ViewColors.applyColor(swatch, colorContext, 2131034895);
            } else if (i == 3) {
                ViewColors.applyColor(swatch, colorContext, 2131034905);
            } else if (i == 4) {
                ViewColors.applyColor(swatch, colorContext, 2131034231);
            }
            return;
        }
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        int selected = this.selectedPosition;
        ImageView imageView = itemViewHolder.imageView;
        TextView textView = itemViewHolder.nameText;
        View view = itemViewHolder.container;
        // Both branches set the background, the text colour and the image filter, so a recycled
        // holder never keeps the other state's look.
        if (i == selected) {
            view.setBackgroundResource(2131165534);
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            textView.setTextColor(ContextCompat.getColor(context, 2131034936));
            Context context2 = this.context;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            imageView.setColorFilter(ContextCompat.getColor(context2, 2131034936));
        } else {
            view.setBackgroundResource(2131165535);
            Context context3 = this.context;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            textView.setTextColor(ContextCompat.getColor(context3, 2131034228));
            Context context4 = this.context;
            if (context4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            imageView.setColorFilter(ContextCompat.getColor(context4, 2131034228));
        }
        // Kind 0 of PositionClickListener updates selectedPosition and the mockup activity, then
        // rebinds every row.
        view.setOnClickListener(new PositionClickListener(i, 0, this));
        // Image and name are read from the model at the bound position on every bind, so a
        // recycled holder shows its current row.
        imageView.setImageResource(((MockupModel) this.items.get(i)).getMockImg());
        textView.setText(((MockupModel) this.items.get(i)).getNameOfMock());
    }
}
