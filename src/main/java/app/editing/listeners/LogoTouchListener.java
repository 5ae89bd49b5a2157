package app.editing.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.example.designmaker.editing.editor.LogoControlsView;

public final class LogoTouchListener implements View.OnTouchListener {
    public final int direction;
    public final LogoControlsView controls;

    public LogoTouchListener(LogoControlsView controls, int direction) {
        this.controls = controls;
        this.direction = direction;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        LogoControlsView logoControlsView = this.controls;
        // On up (1) or cancel (3) after a long press started the hold, records this arrow's
        // direction and ends the hold.
        if ((motionEvent.getAction() == 1 || motionEvent.getAction() == 3) && logoControlsView.isArrowHeld) {
            logoControlsView.arrowDirection = this.direction;
            logoControlsView.isArrowHeld = false;
        }
        // Returns false so the view's own click and long-press handling still run.
        return false;
    }
}
