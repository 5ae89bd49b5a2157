/*
 * Sets up a screen that shows a live camera preview behind an image view holding the user's
 * design. onCreate inflates the layout, checks the required children and builds the binding. It
 * then wires the close button, obtains the process-wide camera provider result and queues a
 * completion runnable on the main-thread executor. Finally it picks the preview image from the
 * FROM_MAIN_SCREEN extra and AppState. The binding must be assigned before anything reads it, and
 * every read is guarded with an uninitialized-property exception.
 */
package com.example.designmaker.ui;

import S.l_2;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.designmaker.R;

import app.dispatch.AppState;
import app.dispatch.LivePreviewBinding;
import app.dispatch.TaskRunnable;

import camera.CameraX;
import camera.CameraXInitializer;
import camera.ImageCapture;
import camera.ProcessCameraProvider;
import camera.ProviderInitTransform;

import kotlin.jvm.internal.Intrinsics;

import listeners.ClickHandler;

public final class LivePreviewActivity extends AppCompatActivity {

    public static final int $stable = 0;
    /**
     * Never null: an absent extra is stored as the string "null".
     */
    public String fromScreen = "";
    public LivePreviewBinding binding;
    public ImageCapture imageCapture;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_live_preview, null, false);
        // Each required child's id is stored in missingId before its lookup, so the exception at
        // the end names the first absent view.
        int missingId = R.id.createdImage;
        if (((RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.createdImage)) != null) {
            missingId = R.id.previewImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.previewImage);
            if (imageView != null) {
                missingId = R.id.saveButton;
                if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.saveButton)) != null) {
                    // Assumes the layout root is a ConstraintLayout; any other root type throws
                    // ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                    missingId = R.id.share_btn;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.share_btn);
                    if (imageView2 != null) {
                        missingId = R.id.viewFinder;
                        PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(viewInflate, R.id.viewFinder);
                        if (previewView != null) {
                            this.binding = new LivePreviewBinding(constraintLayout, imageView, imageView2, previewView, 27);
                            setContentView(constraintLayout);
                            LivePreviewBinding livePreviewBinding = this.binding;
                            // binding was assigned two lines above, so this guard does not throw
                            // on this path.
                            if (livePreviewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ImageView) livePreviewBinding.closeButton).setOnClickListener(new ClickHandler(this, 7));
                            // Create the shared camera initialisation future once, then start the camera when it completes
                            ProcessCameraProvider cameraProviderHolder = ProcessCameraProvider.INSTANCE;
                            // The holder's initFuture is read and, when null, built and stored
                            // while holding this lock. Concurrent or repeated onCreate calls
                            // therefore share one instance instead of starting a second one.
                            Object lock = cameraProviderHolder.lock;
                            l_2 cameraInitFuture;
                            synchronized (lock) {
                                cameraInitFuture = cameraProviderHolder.initFuture;
                                if (cameraInitFuture == null) {
                                    // CameraX gets this activity, but only when no initFuture
                                    // exists yet; later activities reuse the stored one.
                                    CameraX camera = new CameraX(this);
                                    cameraInitFuture = E.g_2.j(new CameraXInitializer(cameraProviderHolder, camera));
                                    cameraProviderHolder.initFuture = cameraInitFuture;
                                }
                            }
                            ProviderInitTransform initTransform = new ProviderInitTransform(this, 12);
                            E.a_2 directExecutor = S4.v_2.a();
                            F.d_2 cameraProviderFuture = F.f.f(cameraInitFuture, new A4.d_2(initTransform, 13), directExecutor);
                            // The runnable is given the chained result and this activity, and runs
                            // on the main thread's executor once the chain completes.
                            cameraProviderFuture.b(new TaskRunnable(cameraProviderFuture, 21, this), ContextCompat.getMainExecutor(this));
                            Intent intent = getIntent();
                            if (intent != null) {
                                // String.valueOf turns a missing extra into "null", which fails
                                // the "fromSave" comparison and falls through to the URL branches.
                                this.fromScreen = String.valueOf(intent.getStringExtra("FROM_MAIN_SCREEN"));
                            }
                            // Image source priority: AppState.finalBitmap when coming from save,
                            // else AppState.imageUrl if it is not empty, else
                            // AppState.fallbackImageUrl.
                            if (Intrinsics.areEqual(this.fromScreen, "fromSave")) {
                                // This branch returns before any Glide request is made, so a saved
                                // bitmap is never replaced by a URL load.
                                LivePreviewBinding livePreviewBinding2 = this.binding;
                                if (livePreviewBinding2 != null) {
                                    ((ImageView) livePreviewBinding2.previewImage).setImageBitmap(AppState.finalBitmap);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            if (!AppState.imageUrl.equals("")) {
                                // centerCrop scales the image to fill the ImageView and trims
                                // whatever overflows.
                                RequestBuilder<Drawable> request = Glide.with(this).load(AppState.imageUrl).centerCrop();
                                LivePreviewBinding livePreviewBinding3 = this.binding;
                                if (livePreviewBinding3 != null) {
                                    // into starts the load asynchronously; onCreate returns before
                                    // the image appears.
                                    request.into((ImageView) livePreviewBinding3.previewImage);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            // Used both when imageUrl is "" and when the extra was anything other
                            // than "fromSave".
                            RequestBuilder<Drawable> fallbackRequest = Glide.with(this).load(AppState.fallbackImageUrl).centerCrop();
                            LivePreviewBinding livePreviewBinding4 = this.binding;
                            if (livePreviewBinding4 != null) {
                                fallbackRequest.into((ImageView) livePreviewBinding4.previewImage);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested child lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
