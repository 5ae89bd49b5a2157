/*
 * Supplies a fixed run of 1530 blank spacer rows. onBindViewHolder picks each row's height from
 * one of two dimension resources by its position.
 */
package app.editor.adapters;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.math.MathKt;

public final class SpacerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Set once in the constructor; nothing in the adapter changes it.
     */
    public final int itemCount;
    public final LayoutInflater inflater;

    public SpacerAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.inflater = from;
        this.itemCount = 1530;
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SpacerViewHolder spacerViewHolder = (SpacerViewHolder) viewHolder;
        // Every fifth spacer uses a different height
        if (i % 5 == 0) {
            // Both branches set the height because holders are recycled: a holder sized at
            // position 0 can be rebound at position 3 and must take the other height.
            ViewGroup.LayoutParams layoutParams = spacerViewHolder.spacer.getLayoutParams();
            Context context = this.context;
            // roundToInt rounds the pixel dimension to the nearest integer, so 12.5px becomes 13
            // and 12.4px becomes 12.
            layoutParams.height = MathKt.roundToInt(context.getResources().getDimension(2131099841));
        } else {
            ViewGroup.LayoutParams layoutParams2 = spacerViewHolder.spacer.getLayoutParams();
            Context context2 = this.context;
            layoutParams2.height = MathKt.roundToInt(context2.getResources().getDimension(2131099659));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = this.inflater.inflate(2131493020, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        SpacerViewHolder spacerViewHolder = new SpacerViewHolder(inflate);
        View findViewById = inflate.findViewById(2131296887);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // This is the view whose height onBindViewHolder sets on every bind.
        spacerViewHolder.spacer = findViewById;
        return spacerViewHolder;
    }
}
