/*
 * Stores the thumbnail image, its clickable container and the pro badge of one grid cell, and owns
 * the PurchaseObserver that can hide that badge. All three ids must resolve, or the null checks
 * throw while the row is being created.
 */
package app.continuation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.designmaker.R;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailHolder extends RecyclerView.ViewHolder {

    public final ImageView thumbnail;
    public final RelativeLayout container;
    public final ImageView badge;
    /**
     * Built with this holder as payload and kind 0, so the observer lasts as long as the holder
     * and always acts on this holder's badge.
     */
    public final PurchaseObserver observer = new PurchaseObserver(this, 0);

    public ThumbnailHolder(View view) {
        super(view);

        View findViewById = view.findViewById(R.id.image_item_2x_ratio_thumb);
        Intrinsics.checkNotNullExpressionValue(
                findViewById,
                "findViewById(...)"
        );

        this.thumbnail = (ImageView) findViewById;

        View findViewById2 = view.findViewById(R.id.gridItemLayout);
        Intrinsics.checkNotNullExpressionValue(
                findViewById2,
                "findViewById(...)"
        );

        this.container = (RelativeLayout) findViewById2;

        View findViewById3 = view.findViewById(R.id.proBadge);
        Intrinsics.checkNotNullExpressionValue(
                findViewById3,
                "findViewById(...)");

        this.badge = (ImageView) findViewById3;
    }
}
