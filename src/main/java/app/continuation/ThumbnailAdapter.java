/*
 * Shows one category's thumbnails as a grid of remote images, with a pro badge on some rows. The
 * row count comes from category.getCount(). Each row loads an image whose path is built from
 * headCategory, the category's display name and the row position, with a shared spinning drawable
 * as its placeholder. Taps go to ItemClickListener kind 0, which hands the position to
 * clickListener, and each bind registers the row's PurchaseObserver so a later purchase can hide
 * the badge.
 */
package app.continuation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import android.widget.ImageView;

import app.billing.AdManager;
import app.templates.TemplateFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.designmaker.R;
import com.example.designmaker.model.Category;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;

    public final String headCategory;

    public final Category category;

    public final TemplateFragment clickListener;

    public final LifecycleOwner owner;

    /**
     * A single drawable instance serves as the placeholder for every row and keeps animating from
     * construction onward.
     */
    public final CircularProgressDrawable progressDrawable;

    public ThumbnailAdapter(AppCompatActivity helperFragment, String headCategory, Category category, AppCompatActivity host, TemplateFragment clickListener, AppCompatActivity owner) {
        super();
        // Only these three are checked; helperFragment, host and owner are stored unchecked.
        Intrinsics.checkNotNullParameter(headCategory, "headCategory");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(clickListener, "itemClickListener");
        this.context = helperFragment;
        this.headCategory = headCategory;
        this.category = category;
        this.clickListener = clickListener;
        this.owner = owner;
        // Built from context, so helperFragment must be non-null at this point.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(this.context);
        this.progressDrawable = circularProgressDrawable;
        // Stroke width 3 and centre radius 10 are in pixels. start() runs once here and serves all
        // rows.
        circularProgressDrawable.setStrokeWidth(3.0f);
        this.progressDrawable.setCenterRadius(10.0f);
        this.progressDrawable.invalidateSelf();
        this.progressDrawable.start();
    }

    @Override
    public final int getItemCount() {
        // Uses the count stored on the category rather than a list size, so images are requested
        // for positions 0 to count minus 1.
        return this.category.getCount();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_image_2x_ratio, parent, false
                );

        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ThumbnailHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbnailHolder holder2 = (ThumbnailHolder) holder;
        try {
            // Spaces are removed from both names. Example: headCategory "Baby Shower", display
            // name "Cake Toppers" and position 3 give a path ending in
            // BabyShower/CakeToppers/Thumbnails/3.png.
            String path = "https://cdn.example/CricutAndroid/Templates/" +
                    StringsKt.replace(this.headCategory, " ", "", false) +
                    "/" +
                    StringsKt.replace(
                            this.category.getDisplayName(),
                            " ",
                            "",
                            false) +
                    "/Thumbnails/" +
                    position +
                    ".png";

            Log.d("ThumbnailPaths", "path: " + path);

            // Glide loads the image asynchronously, and the placeholder stays in the cell until
            // the image arrives.
            RequestBuilder<Drawable> requestBuilder = Glide
                    .with(this.context)
                    .load(path)
                    .placeholder(this.progressDrawable);

            requestBuilder.into(holder2.thumbnail);
        } catch (Exception ex) {
            // A failure while building the request is only logged; the click listener and badge
            // below are still set.
            ex.printStackTrace();
        }

        ItemClickListener listener = new ItemClickListener(
                this,
                position,
                holder2,
                0
        );
        holder2.container.setOnClickListener(listener);

        Context appContext = AdManager.appContext;

        // Purchasers never see the badge. Without a purchase it is hidden at position 0 and shown
        // at every later position. Example: position 0 gives GONE and position 2 gives VISIBLE.
        if (AdManager.isPurchased()) {
            ImageView badge = holder2.badge;
            badge.setVisibility(8);
        } else if (position > 0) {
            ImageView badge2 = holder2.badge;
            badge2.setVisibility(0);
        } else {
            ImageView badge3 = holder2.badge;
            badge3.setVisibility(8);
        }

        // Each holder has one observer tied to owner; registering it again on a later bind adds
        // none. The observer can only hide this row's badge, never show it.
        PurchaseObserver observer = holder2.observer;
        AdManager.observePurchase(this.owner, observer);
    }
}
