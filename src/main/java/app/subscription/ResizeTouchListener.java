/*
 * Resizes a LogoView by the finger's movement since the previous touch event, in screen pixels.
 * Width and height never drop below the logo's minLimit. The new size is copied into logoWidth and
 * logoHeight.
 */
package app.subscription;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import app.logo.LogoView;

/**
 * Resize handle of a LogoView: dragging it changes the view's width and height.
 */
public final class ResizeTouchListener implements View.OnTouchListener {
    private final LogoView logo;
    private float lastX;
    private float lastY;

    /**
     * kind is not stored.
     */
    public ResizeTouchListener(LogoView logo, int kind) {
        this.logo = logo;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                ViewGroup.LayoutParams params = logo.getLayoutParams();
                // Each step adds only new movement. Width 300 dragged 20.4 px right becomes 320,
                // then lastX moves on. With minLimit 100, width 110 dragged 30 px left stops at
                // 100.
                params.width = Math.max(logo.minLimit, params.width + Math.round(event.getRawX() - lastX));
                params.height = Math.max(logo.minLimit, params.height + Math.round(event.getRawY() - lastY));
                // Setting the params again requests a layout pass, so the new size is drawn.
                logo.setLayoutParams(params);
                logo.logoWidth = params.width;
                logo.logoHeight = params.height;
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            default:
                return false;
        }
    }
}
