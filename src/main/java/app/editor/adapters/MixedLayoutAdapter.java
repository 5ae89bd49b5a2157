/*
 * Fills a list with a fixed number of placeholder rows. The count depends on screen width and the
 * layout alternates by position. No data is bound, so each row shows its layout as inflated.
 */
package app.editor.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.AppState;
import com.example.designmaker.R;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class MixedLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final LayoutInflater inflater;

    public MixedLayoutAdapter(Context context) {
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.inflater = from;
        this.context = context;
    }

    /**
     * Width 720 or less gives 749 rows, 721 to 1399 gives 750, and 1400 or more gives 751; a
     * 1080-wide screen gets 750.
     */
    @Override
    public final int getItemCount() {
        // Item count depends on the screen width
        return AppState.screenWidth(this.context) <= 720 ? 749 : AppState.screenWidth(this.context) < 1400 ? 750 : 751;
    }

    @Override
    public final int getItemViewType(int i) {
        // Positions 0, 5, 10 and so on get type 0; all others get type 1.
        return i % 5 == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = this.inflater;
        // Type 0 inflates horizontal_placeholder_item and type 1 inflates hos_header_layout. Any
        // other type leaves null and checkNotNull throws, but getItemViewType produces only these
        // two.
        View inflate = i != 0 ? i != 1 ? null : layoutInflater.inflate(R.layout.hos_header_layout, viewGroup, false) : layoutInflater.inflate(R.layout.horizontal_placeholder_item, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new PlaceholderViewHolder(inflate);
    }
}
