package gesture;

import android.view.MotionEvent;
import android.view.View;
import app.logo.LogoView;

/**
 * Rotate handle of a LogoView: the view turns to the angle of the finger around its centre.
 */
public final class RotateTouchListener implements View.OnTouchListener {
    private final LogoView logo;

    public RotateTouchListener(LogoView logo, int kind) {
        this.logo = logo;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE && event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        int[] location = new int[2];
        logo.getLocationOnScreen(location);
        float centerX = location[0] + logo.getWidth() / 2f;
        float centerY = location[1] + logo.getHeight() / 2f;
        double angle = Math.toDegrees(Math.atan2(event.getRawY() - centerY, event.getRawX() - centerX));
        logo.rotationAngle = (float) angle;
        logo.setRotation((float) angle);
        return true;
    }
}
