/*
 * One click handler serves two adapters, and kind chooses which. Kind 0 treats target as a
 * ThumbnailAdapter and launches a ProScreenLauncher coroutine with the clicked position in the
 * lifecycle scope of that adapter's TemplateFragment. Any other kind treats target as a
 * MockupAdapter: it stores the position as the adapter's selection, updates the MockUpActivity
 * listener's selectedColor and preview image, and then refreshes every row of the adapter. The
 * holder must match the adapter type, or the casts throw ClassCastException before anything
 * changes.
 */
package app.continuation;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.preview.MockUpPreview;
import app.tasks.DispatchingCallback;
import app.templates.ProScreenLauncher;
import app.templates.TemplateFragment;

import com.example.designmaker.R;
import com.example.designmaker.ui.MockUpActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * 0 selects the ThumbnailAdapter branch, and every other value selects the MockupAdapter
     * branch.
     */
    public final int kind;

    /**
     * Cast to the adapter type that kind selects each time a click arrives.
     */
    public final RecyclerView.Adapter target;

    /**
     * Captured when the listener is built at bind time. The click acts on this value, not on the
     * holder's current adapter position.
     */
    public final int position;

    /**
     * Must be a ThumbnailHolder for kind 0 and a SimpleHolder otherwise. In the mockup branch only
     * its rootView is read, and only for a null check.
     */
    public final RecyclerView.ViewHolder holder;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.target = adapter;
        this.position = position;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ThumbnailAdapter thumbnailAdapter = (ThumbnailAdapter) this.target;
                Intrinsics.checkNotNullParameter(
                        thumbnailAdapter,
                        "this$0"
                );

                Intrinsics.checkNotNullParameter(
                        (ThumbnailHolder) this.holder,
                        "$holder"
                );

                // The fragment supplies the lifecycle scope, so the launched coroutine is
                // cancelled when that lifecycle is destroyed.
                TemplateFragment clickListener = thumbnailAdapter.clickListener;
                // getClass() fails fast with NullPointerException if the adapter holds no
                // fragment.
                clickListener.getClass();

                try {
                    // Never runs; keeps the checked exception below catchable
                    if (false) {
                        throw (NoSuchMethodException) null;
                    }
                    // ProScreenLauncher gets the fragment and this listener's stored position. Its
                    // completion argument is null because launch supplies its own when it starts
                    // the body.
                    BuildersKt.launch(
                            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(clickListener),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new ProScreenLauncher(
                                    clickListener,
                                    this.position,
                                    null
                            )
                    );
                } catch (NoSuchMethodException e) {
                    e.getMessage();
                }
                break;

            default:
                MockupAdapter mockupAdapter = (MockupAdapter) target;
                Intrinsics.checkNotNullParameter(
                        mockupAdapter,
                        "this$0"
                );

                SimpleHolder simpleHolder = (SimpleHolder) this.holder;
                Intrinsics.checkNotNullParameter(
                        simpleHolder,
                        "$holder"
                );

                // The adapter's selection is written before the activity is touched, so it is
                // already set even if a later check throws.
                mockupAdapter.selectedPosition = this.position;
                // The adapter's listener must be the MockUpActivity; any other type throws
                // ClassCastException here.
                MockUpActivity mockUpActivity = (MockUpActivity) mockupAdapter.listener;
                mockUpActivity.getClass();
                // A null rootView throws at this point, after the adapter's selection has changed
                // but before the activity's state changes.
                Intrinsics.checkNotNullParameter(
                        simpleHolder.rootView,
                        "view"
                );
                // Positions 0 to 4 each pick one mockup. selectedColor is set to the position, and
                // three drawables are bound to the preview image. Any other position changes
                // neither, but still reaches the final adapter call.
                if (this.position != 0) {
                    if (this.position != 1) {
                        if (this.position != 2) {
                            if (this.position != 3) {
                                if (this.position == 4) {
                                    // Position 4 stores selectedColor 4 and binds the female
                                    // drawables.
                                    mockUpActivity.selectedColor = 4;
                                    app.bindings.LayoutViews viewBinding = mockUpActivity.viewBinding;
                                    // An unset viewBinding throws
                                    // UninitializedPropertyAccessException naming the property, so
                                    // the throw null after it is never reached.
                                    if (viewBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                        throw null;
                                    }
                                    // The preview image is read from the binding's content, and
                                    // the cast requires that content to be a com.bumptech.glide.j.
                                    ImageView imageView = (ImageView) ((com.bumptech.glide.j) viewBinding.content).j;
                                    Intrinsics.checkNotNullExpressionValue(
                                            imageView,
                                            "previewMainSheetImg"
                                    );

                                    // bindPreview receives the activity's selectedPosition, not
                                    // this click's position, along with three drawables for the
                                    // chosen mockup.
                                    MockUpPreview.bindPreview(
                                            imageView,
                                            mockUpActivity.selectedPosition,
                                            R.drawable.femalemapening,
                                            R.drawable.femalemainframe,
                                            R.drawable.femaleshirt
                                    );
                                }
                            } else {
                                // Position 3 follows the same steps as position 4, but stores 3
                                // and uses the male drawables.
                                mockUpActivity.selectedColor = 3;
                                app.bindings.LayoutViews viewBinding = mockUpActivity.viewBinding;
                                if (viewBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                    throw null;
                                }
                                ImageView imageView = (ImageView) ((com.bumptech.glide.j) viewBinding.content).j;
                                Intrinsics.checkNotNullExpressionValue(
                                        imageView,
                                        "previewMainSheetImg"
                                );

                                MockUpPreview.bindPreview(
                                        imageView,
                                        mockUpActivity.selectedPosition,
                                        R.drawable.malemapening,
                                        R.drawable.malemainframe,
                                        R.drawable.maleshirt
                                );
                            }
                        } else {
                            // Example: a click on position 2 stores selectedColor 2 and binds the
                            // yoga set of drawables.
                            mockUpActivity.selectedColor = 2;
                            app.bindings.LayoutViews viewBinding = mockUpActivity.viewBinding;
                            if (viewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                            ImageView imageView = (ImageView) ((com.bumptech.glide.j) viewBinding.content).j;
                            Intrinsics.checkNotNullExpressionValue(
                                    imageView,
                                    "previewMainSheetImg"
                            );

                            MockUpPreview.bindPreview(
                                    imageView,
                                    mockUpActivity.selectedPosition,
                                    R.drawable.yogamapening,
                                    R.drawable.yogamainframe,
                                    R.drawable.yogashirt
                            );
                        }
                    } else {
                        // Position 1 stores 1 and binds the girl shirt drawables.
                        mockUpActivity.selectedColor = 1;
                        app.bindings.LayoutViews viewBinding = mockUpActivity.viewBinding;
                        if (viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        ImageView imageView = (ImageView) ((com.bumptech.glide.j) viewBinding.content).j;
                        Intrinsics.checkNotNullExpressionValue(
                                imageView,
                                "previewMainSheetImg"
                        );

                        MockUpPreview.bindPreview(
                                imageView,
                                mockUpActivity.selectedPosition,
                                R.drawable.girlshirtmapening,
                                R.drawable.girlshirtmainframe,
                                R.drawable.girlshirt
                        );
                    }
                } else {
                    // Position 0 stores 0 and binds the apron drawables.
                    mockUpActivity.selectedColor = 0;
                    app.bindings.LayoutViews viewBinding = mockUpActivity.viewBinding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    ImageView imageView = (ImageView) ((com.bumptech.glide.j) viewBinding.content).j;
                    Intrinsics.checkNotNullExpressionValue(imageView, "previewMainSheetImg");

                    MockUpPreview.bindPreview(
                            imageView,
                            mockUpActivity.selectedPosition,
                            R.drawable.apron_mapeming,
                            R.drawable.apron_mainframe,
                            R.drawable.apronfrontdress
                    );
                }
                // Runs for every position, including those above 4, and redraws all rows rather
                // than only the old and new selections.
                mockupAdapter.notifyDataSetChanged();
                break;
        }
    }
}
