/*
 * Reacts to observed values from billing and from the unlock flag. For the three holder kinds it
 * hides that holder's pro marker once AdManager reports a purchase; the emitted Purchase is only
 * checked for null. Kind 3 passes a Boolean to a callback, and every other kind forwards the value
 * unchanged. No branch ever makes a view visible again, so hiding is one-way.
 */
package app.continuation;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.billing.AdManager;
import app.tabs.BooleanCallback;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * One observer class serves several holders, and kind decides how payload is cast. 0 is
 * ThumbnailHolder, 1 is ThumbnailViewHolder, 2 is DualImageHolder, 3 is a Function1 callback, and
 * anything else is t.u_2.
 */
public final class PurchaseObserver implements Observer<Object> {

    /**
     * Fixed at construction, so each observer keeps one behaviour for its whole life.
     */
    public final int kind;

    /**
     * The value this observer acts on, cast by kind to a holder, a callback or t.u_2.
     */
    public final Object payload;

    public PurchaseObserver(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The no-argument form wires kind 3 to the shared BooleanCallback.INSTANCE.
     */
    public PurchaseObserver() {
        this.kind = 3;
        BooleanCallback callback = BooleanCallback.INSTANCE;
        this.payload = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        Object key = this.payload;

        switch (this.kind) {
            case 0:
                Purchase purchase = (Purchase) obj;
                ThumbnailHolder holder = (ThumbnailHolder) key;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(purchase, "it");

                Context appContext = AdManager.appContext;

                // The decision comes from AdManager.isPurchased() rather than from the emitted
                // Purchase, so every emission triggers a fresh check.
                if (AdManager.isPurchased()) {
                    Log.d("myBilling", "billing Calling");
                    // 8 is View.GONE, which also frees the space the marker took up in the layout.
                    holder.badge.setVisibility(8);
                }

                break;
            case 1:
                Purchase purchase2 = (Purchase) obj;
                ThumbnailViewHolder holder2 = (ThumbnailViewHolder) key;
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                Intrinsics.checkNotNullParameter(purchase2, "it");

                Context appContext2 = AdManager.appContext;

                if (AdManager.isPurchased()) {
                    Log.d("myBilling", "billing Calling");
                    // Same rule as kind 0, applied to the ThumbnailViewHolder overlay.
                    holder2.overlay.setVisibility(8);
                }

                break;
            case 2:
                Purchase purchase3 = (Purchase) obj;
                DualImageHolder holder3 = (DualImageHolder) key;
                Intrinsics.checkNotNullParameter(holder3, "$holder");
                Intrinsics.checkNotNullParameter(purchase3, "it");

                Context appContext3 = AdManager.appContext;

                if (AdManager.isPurchased()) {
                    Log.d("myBilling", "billing Calling");
                    // Hides the second image of a DualImageHolder.
                    holder3.secondaryImage.setVisibility(8);
                }

                break;
            case 3:
                // A null value fails at getClass() before the callback runs.
                Boolean unlock = (Boolean) obj;
                unlock.getClass();
                Function1 callback = (Function1) key;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.invoke(unlock);
                break;
            // Every other kind passes the raw value on with no check or conversion.
            default:
                ((t.u_2) key).j(obj);
                break;
        }
    }
}
