/*
 * Applies each pinch step's scale factor, by kind, to a text's size or to a view's scale. Any kind
 * other than 2 treats target as a View.
 */
package app.gesture;

import android.util.TypedValue;
import android.view.ScaleGestureDetector;
import android.view.View;
import app.textedit.TextTouchListener;

/**
 * Pinch on a canvas item: kind 2 scales a text's size (TextTouchListener), kind 1 scales a logo view.
 */
public final class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    private final Object target;
    private final int kind;

    public ScaleGestureListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        if (kind == 2) {
            TextTouchListener listener = (TextTouchListener) target;
            // Multiplying the current size by each step's factor compounds: a 40 px text given
            // factors 1.1 and then 1.1 becomes 48.4 px.
            listener.mView.setTextSize(TypedValue.COMPLEX_UNIT_PX, listener.mView.getTextSize() * factor);
        } else {
            View view = (View) target;
            // X and Y get the same factor, so the view's aspect ratio is kept.
            view.setScaleX(view.getScaleX() * factor);
            view.setScaleY(view.getScaleY() * factor);
        }
        // Returning true tells the detector the factor was used, so the next factor is measured
        // from this event and not accumulated.
        return true;
    }
}
