/*
 * Stores the finger angle and the view rotation on down, then on each move writes rotationAngle
 * and applies it to the view.
 */
package gesture;

import android.view.MotionEvent;
import android.view.View;
import app.logo.LogoView;

/**
 * Rotate handle of a LogoView: the view turns with the finger around its centre, by the angle the
 * finger has swept since it went down.
 */
public final class RotateTouchListener implements View.OnTouchListener {
    private final LogoView logo;
    private float startAngle;
    private float startRotation;

    public RotateTouchListener(LogoView logo, int kind) {
        this.logo = logo;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int[] location = new int[2];
        logo.getLocationOnScreen(location);
        float centerX = location[0] + logo.getWidth() / 2f;
        float centerY = location[1] + logo.getHeight() / 2f;
        // Angle in degrees from the view's on-screen centre to the finger's raw screen position,
        // within atan2's range of -180 to 180; a finger straight below the centre gives 90, since
        // screen y grows downward.
        float angle = (float) Math.toDegrees(Math.atan2(event.getRawY() - centerY, event.getRawX() - centerX));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startAngle = angle;
                startRotation = logo.getRotation();
                // Returning true on down is what keeps move events coming to this listener.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: down at 10° with rotation 30, finger now at 55°, gives 30 + 55 - 10 =
                // 75.
                logo.rotationAngle = startRotation + angle - startAngle;
                logo.setRotation(logo.rotationAngle);
                return true;
            // Up, cancel and any other action are not consumed.
            default:
                return false;
        }
    }
}
