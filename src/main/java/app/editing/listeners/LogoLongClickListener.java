package app.editing.listeners;

import android.view.View;

import app.dispatch2.TaskRunnable;

import com.example.designmaker.editing.editor.LogoControlsView;

public final class LogoLongClickListener implements View.OnLongClickListener {
    public final int direction;
    public final LogoControlsView controls;

    public LogoLongClickListener(LogoControlsView controls, int direction) {
        this.controls = controls;
        this.direction = direction;
    }

    @Override
    public final boolean onLongClick(View view) {
        LogoControlsView logoControlsView = this.controls;
        // Pairs with LogoTouchListener: a long press records the direction and starts the hold,
        // which repeats the move, and the release ends it.
        logoControlsView.arrowDirection = this.direction;
        logoControlsView.isArrowHeld = true;
        logoControlsView.handler.post(new TaskRunnable(logoControlsView, 22));
        // Returns false, leaving the long press unconsumed.
        return false;
    }
}
