/*
 * Builds one text row per TextPair. On bind it sets the title, picks the background from
 * selectedPosition and attaches a click listener carrying the position and this adapter.
 * getItemSpacing derives a pixel size from a dimension resource.
 */
package app.editor.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.example.designmaker.R;

import kotlin.jvm.internal.Intrinsics;

import app.continuation.PositionClickListener;
import app.logo.TextPair;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists TextPair titles. The row at selectedPosition gets a distinct background.
 */
public final class ShadowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final ArrayList items;
    public final ShadowCallback callback;
    /**
     * Starts at 0, so the first row shows the selected background until this changes and rows are
     * rebound.
     */
    public int selectedPosition;

    public ShadowAdapter(Context context, ArrayList arrayList, ShadowCallback shadowCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(shadowCallback, "callbackShadowAdapter");
        this.context = context;
        this.items = arrayList;
        this.callback = shadowCallback;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TextView textView = ((TextViewHolder) viewHolder).label;
        // Any failure while binding, such as an item that is not a TextPair, is printed and leaves
        // the row showing whatever it had before.
        try {
            ArrayList arrayList = this.items;
            textView.setText(((TextPair) arrayList.get(i)).title);
            if (this.selectedPosition == i) {
                textView.setBackgroundResource(2131165523);
            } else {
                textView.setBackgroundResource(R.color.selected_color);
            }
            // The listener is attached to the label view rather than itemView, and the position it
            // carries is fixed at bind time.
            textView.setOnClickListener(new PositionClickListener(i, 9, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shadow_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        TextViewHolder textViewHolder = new TextViewHolder(inflate);
        View findViewById = inflate.findViewById(2131297043);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        textViewHolder.label = (TextView) findViewById;
        return textViewHolder;
    }

    public final int getItemSpacing() {
        // The dimension in pixels is truncated to int, then 2 is added: a 48.6px dimension gives
        // 48 + 2 = 50.
        return ((int) this.context.getResources().getDimension(R.dimen.user_photo_size)) + 2;
    }
}
