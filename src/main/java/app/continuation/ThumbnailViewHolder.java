/*
 * Holder for a thumbnail row that looks up its two ImageViews once in the constructor. Any layout
 * passed in must contain both the thumbnail and overlay ids, or the not-null checks throw.
 */
package app.continuation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

import com.example.designmaker.R;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {

    public final ImageView thumbnail;

    public final ImageView overlay;

    public ThumbnailViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.thumbnail);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.thumbnail = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.overlay);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.overlay = (ImageView) findViewById2;
    }
}
