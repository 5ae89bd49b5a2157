/*
 * Extends LogoView with two static bitmap helpers and a selection toggle. decodeImage and
 * prepareBitmap delegate to LogoView's loader and standard-width scaler. The getters expose the
 * inherited percentage and image view, and unselect defers to the inherited hideControls.
 */
package editor_models;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import app.logo.LogoView;
import elements.LogoElement;

/**
 * The sticker/logo view the editor places on its canvas: a LogoView with selection and freeze.
 */
public class ClipArtTemplate extends LogoView implements LogoElement {

    public ClipArtTemplate(Context context, int width, int height) {
        super(context, width, height);
    }

    public static Bitmap decodeImage(String path) {
        return LogoView.loadBitmap(path);
    }

    public static Bitmap prepareBitmap(Bitmap bitmap) {
        return LogoView.scaleToStandardWidth(bitmap);
    }

    public int getSizePercent() {
        return percentage;
    }

    public ImageView getLogoImage() {
        return imageView;
    }

    /**
     * The border comes first, then the delete, rotate, resize, opacity and flip handles are made
     * visible; any other control keeps its current visibility.
     */
    public void select() {
        showBorder();
        deleteButton.setVisibility(View.VISIBLE);
        rotateButton.setVisibility(View.VISIBLE);
        resizeButton.setVisibility(View.VISIBLE);
        opacityButton.setVisibility(View.VISIBLE);
        flipButton.setVisibility(View.VISIBLE);
    }

    public void unselect() {
        hideControls();
    }
}
