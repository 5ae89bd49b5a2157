/*
 * Turns a logo menu tap into an edit of the editor's selected view, found by casting the controls'
 * callBack to EditorActivity and reading its currentView. Delete hands the view to deleteView.
 * Duplicate builds a new view from the selected LogoView's size and copies its position,
 * transform, opacity, color tag and flip state. It reloads the bitmap for png or jpeg paths, then
 * makes the copy current and adds it to the canvas. The flips add 180 degrees of rotation about Y
 * or X.
 */
package app.editing.listeners;

import app.dispatch.DeferredAction;
import app.dispatch.TaskRunnable;
import app.image.BitmapRotator;
import app.logo.LogoView;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import com.example.designmaker.editing.EditorActivity;
import com.example.designmaker.editing.editor.LogoControlsView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Runs the logo menu action numbered by action. Every branch does nothing when the callback or the
 * current view is null.
 */
public final class LogoMenuClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Supplies the callBack through which the editor and its current view are reached.
     */
    public final LogoControlsView controls;

    public LogoMenuClickListener(LogoControlsView controls, int action) {
        this.action = action;
        this.controls = controls;
    }

    // 0: delete, 1: duplicate, 2: flip horizontally, otherwise: flip vertically
    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                EditorHost callBack = this.controls.callBack;
                if (callBack != null) {
                    EditorHost editorHost = callBack;
                    // The cast requires the host to be an EditorActivity; any other EditorHost
                    // throws ClassCastException here.
                    EditorActivity editorActivity = (EditorActivity) editorHost;
                    View currentView = editorActivity.currentView;
                    if (currentView != null) {
                        editorActivity.deleteView(currentView);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                EditorHost callBack1 = this.controls.callBack;
                if (callBack1 != null) {
                    EditorHost editorHost2 = callBack1;
                    EditorActivity editorActivity2 = (EditorActivity) editorHost2;
                    View view = editorActivity2.currentView;
                    // Only a LogoView can be duplicated; any other selected view makes this branch
                    // return without changes.
                    if (view != null && (view instanceof LogoView)) {
                        LogoView logoView = (LogoView) view;
                        logoView.hideControls();
                        // The copy starts with the source's current width and height, and the
                        // remaining state is copied field by field below.
                        LogoView logoView2 = new editor_models.ClipArtTemplate(editorActivity2, logoView.getWidth(), logoView.getHeight());
                        ImageView imageView = logoView2.imageView;
                        Log.d("duplicateLogo", "svg or water " + logoView.imagePath);
                        Log.d("duplicate", logoView.imagePath);
                        logoView2.initialHeight = logoView.initialHeight;
                        logoView2.initialWidth = logoView.initialWidth;
                        // Offsets the copy by 20 in each direction, so a source at (100, 50)
                        // yields a copy at (120, 70) and the two never sit exactly on top of each
                        // other.
                        logoView2.setX(logoView.getX() + ((float) 20));
                        logoView2.setY(logoView.getY() + ((float) 20));
                        logoView2.imagePath = logoView.imagePath;
                        logoView2.logoWidth = logoView.logoWidth;
                        logoView2.logoHeight = logoView.logoHeight;
                        logoView2.percentage = logoView.percentage;
                        logoView2.setRotationX(logoView.getRotationX());
                        logoView2.setRotationY(logoView.getRotationY());
                        logoView2.setRotation(logoView.getRotation());
                        ImageView imageView2 = logoView.imageView;
                        logoView2.setOpacity(imageView2.getImageAlpha());
                        // A nonzero color posts the TaskRunnable that also receives the source,
                        // while a zero color posts the DeferredAction with code 25. Posting defers
                        // either one until after this method, by which point the copy has been
                        // added to the canvas.
                        if (logoView.color != 0) {
                            logoView2.post(new TaskRunnable(logoView2, 14, logoView));
                        } else {
                            logoView2.post(new DeferredAction(logoView2, 25));
                        }
                        logoView2.setScaleX(logoView.getScaleX());
                        logoView2.setScaleY(logoView.getScaleY());
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        // Sticker color kept as a string tag on the image view
                        String valueOf = String.valueOf(imageView2.getTag(2131296617));
                        // String.valueOf turns a missing tag into the text "null", which the color
                        // step below checks before parsing.
                        imageView.setTag(2131296617, valueOf);
                        Log.d("colorsticker", String.valueOf(imageView2.getTag(2131296617)));
                        Boolean bool = logoView.flipped;
                        if (bool.booleanValue()) {
                            logoView2.flip();
                        }
                        String str = logoView.imagePath;
                        // The non-short-circuit | runs all three suffix checks. Matching is
                        // case-sensitive, so a path ending in .PNG or .JPG skips the bitmap
                        // reload.
                        if (StringsKt.endsWith(str, ".png", false) | StringsKt.endsWith(logoView.imagePath, ".jpg", false) | StringsKt.endsWith(logoView.imagePath, ".jpeg", false)) {
                            try {
                                Log.d("duplicateLogo", "image " + logoView.imagePath);
                                Bitmap loadBitmap = LogoView.loadBitmap(logoView2.imagePath);
                                if (loadBitmap != null) {
                                    // The loaded bitmap is rescaled through scaleToStandardWidth
                                    // before any rotation is applied.
                                    Bitmap resizeBitmap = LogoView.scaleToStandardWidth(loadBitmap);
                                    try {
                                        // Reads the EXIF orientation, defaulting to 0 when the tag
                                        // is absent. Values 3, 6 and 8 rotate by 180, 90 and 270
                                        // degrees; any other value keeps the scaled bitmap
                                        // unrotated.
                                        int attributeInt = new ExifInterface(logoView2.imagePath).getAttributeInt("Orientation", 0);
                                        Bitmap rotatedBitmap = resizeBitmap;
                                        if (attributeInt == 3) {
                                            Intrinsics.checkNotNull(resizeBitmap);
                                            rotatedBitmap = BitmapRotator.rotate(resizeBitmap, 180);
                                        } else if (attributeInt == 6) {
                                            Intrinsics.checkNotNull(resizeBitmap);
                                            rotatedBitmap = BitmapRotator.rotate(resizeBitmap, 90);
                                        } else if (attributeInt == 8) {
                                            Intrinsics.checkNotNull(resizeBitmap);
                                            rotatedBitmap = BitmapRotator.rotate(resizeBitmap, 270);
                                        }
                                        // The LogoView gets the bitmap only when scaling returned
                                        // one, while the image view is set with whatever
                                        // rotatedBitmap holds.
                                        if (resizeBitmap != null) {
                                            logoView2.setImageBitmap(rotatedBitmap);
                                        }
                                        imageView.setImageBitmap(rotatedBitmap);
                                    } catch (Error e2) {
                                        e2.printStackTrace();
                                    } catch (Exception e3) {
                                        e3.printStackTrace();
                                    }
                                    // The color step is skipped when the tag was missing. A tag
                                    // that is not a color string makes parseColor throw
                                    // IllegalArgumentException, caught by the outer handler, after
                                    // which the copy is still added.
                                    if (!valueOf.equals("null")) {
                                        logoView2.setColor(Color.parseColor(valueOf));
                                    }
                                }
                            } catch (Exception e4) {
                                e4.printStackTrace();
                            } catch (Error e5) {
                                e5.printStackTrace();
                            }
                        }
                        // Making the copy current before adding it means later menu actions apply
                        // to the copy rather than the source.
                        editorActivity2.currentView = logoView2;
                        editorActivity2.getBinding().canvasLayout.addView(logoView2);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                EditorHost callBack2 = this.controls.callBack;
                if (callBack2 != null) {
                    EditorActivity editorActivity3 = (EditorActivity) callBack2;
                    View view2 = editorActivity3.currentView;
                    if (view2 != null) {
                        // Adds 180 degrees about the Y axis to mirror horizontally: 0 becomes 180,
                        // and a second tap gives 360, which looks the same as the start.
                        view2.setRotationY(view2.getRotationY() + ((float) 180));
                    }
                }
                return;
            default:
                EditorHost callBack3 = this.controls.callBack;
                if (callBack3 != null) {
                    View view5 = ((EditorActivity) callBack3).currentView;
                    if (view5 != null) {
                        // Same toggle about the X axis, mirroring vertically; the stored rotation
                        // keeps growing by 180 on each tap.
                        view5.setRotationX(view5.getRotationX() + ((float) 180));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
