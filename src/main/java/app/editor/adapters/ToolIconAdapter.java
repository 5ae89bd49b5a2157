/*
 * Shows tool entries as an icon with a caption, and tints and styles the row at selectedPosition
 * apart from the rest. Every row shares one ClickHandler built in the constructor with this
 * adapter, so clicks go through that handler rather than a per-position listener. Binding reads
 * each TaggedView's resource id and tag. Any Error or Exception during binding is printed and
 * stops the rest of that row's setup.
 */
package app.editor.adapters;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import listeners.ClickHandler;
import com.example.designmaker.R;

import app.tasks.DispatchingCallback;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.logo.TaggedView;

import java.util.ArrayList;

public final class ToolIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final ArrayList items;
    /**
     * Created once and attached to every row, so it receives the clicked view rather than a
     * position captured at bind time.
     */
    public final ClickHandler clickListener;
    public DispatchingCallback clickCallback;
    /**
     * Starts at 0, so the first row is styled as selected until this changes and rows are rebound.
     */
    public int selectedPosition;
    public final LayoutInflater inflater;

    public ToolIconAdapter(Context context, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.context = context;
        this.items = arrayList;
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.inflater = from;
        this.clickListener = new ClickHandler(this, 5);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            ThumbLabelViewHolder thumbLabelViewHolder = (ThumbLabelViewHolder) viewHolder;
            // resourceId is an Integer that may be null; that case is handled below rather than
            // unboxed.
            Integer resourceId = ((TaggedView) this.items.get(i)).resourceId;
            TextView textView = thumbLabelViewHolder.label;
            try {
                // Items with no resource id hide the thumbnail (8 is View.GONE) instead of drawing
                // an image; a recycled row shows it again (0 is View.VISIBLE).
                if (resourceId != null) {
                    thumbLabelViewHolder.thumbnail.setImageResource(((TaggedView) this.items.get(i)).resourceId.intValue());
                    thumbLabelViewHolder.thumbnail.setVisibility(0);
                } else {
                    thumbLabelViewHolder.thumbnail.setVisibility(8);
                }
                // Every row starts disabled and the branch below re-enables only the selected one,
                // so a recycled row never keeps an earlier enabled state.
                thumbLabelViewHolder.thumbnail.setEnabled(false);
                textView.setText(((TaggedView) this.items.get(i)).tag);
                textView.setTextColor(-1);
                // The selected row gets a white tint and white, bold text (style 1 is
                // Typeface.BOLD). Other rows get the unselected color and style 0,
                // Typeface.NORMAL.
                if (this.selectedPosition == i) {
                    Log.d("eee", "ggg");
                    thumbLabelViewHolder.thumbnail.setColorFilter(ContextCompat.getColor(this.context, R.color.white), PorterDuff.Mode.SRC_IN);
                    textView.setTextColor(ContextCompat.getColor(this.context, R.color.white));
                    thumbLabelViewHolder.thumbnail.setEnabled(true);
                    textView.setTypeface(textView.getTypeface(), 1);
                } else {
                    thumbLabelViewHolder.thumbnail.setColorFilter(ContextCompat.getColor(this.context, R.color.unselected_color), PorterDuff.Mode.SRC_IN);
                    textView.setTextColor(this.context.getResources().getColor(R.color.unselected_color));
                    thumbLabelViewHolder.thumbnail.setEnabled(false);
                    textView.setTypeface(textView.getTypeface(), 0);
                }
                thumbLabelViewHolder.itemView.setOnClickListener(this.clickListener);
            } catch (Error e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Error e3) {
            e3.printStackTrace();
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = this.inflater.inflate(R.layout.tool_icon_item, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        ThumbLabelViewHolder thumbLabelViewHolder = new ThumbLabelViewHolder(inflate);
        View findViewById = inflate.findViewById(R.id.thumbnail);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        thumbLabelViewHolder.thumbnail = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.label);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        thumbLabelViewHolder.label = (TextView) findViewById2;
        return thumbLabelViewHolder;
    }
}
