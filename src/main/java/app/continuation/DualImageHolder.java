/*
 * Finds the two image views once, when the row view is created, so binding code can use them
 * without searching again. Both ids must resolve, or the Kotlin null checks throw while the holder
 * is being built.
 */
package app.continuation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

import com.example.designmaker.R;

import kotlin.jvm.internal.Intrinsics;

public final class DualImageHolder extends RecyclerView.ViewHolder {

    public final ImageView primaryImage;
    public final ImageView secondaryImage;

    public DualImageHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.primary_image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.primaryImage = (ImageView) findViewById;
        // PurchaseObserver kind 2 hides this view once AdManager reports a purchase.
        View findViewById2 = view.findViewById(R.id.image_item_entitlement_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.secondaryImage = (ImageView) findViewById2;
    }
}
