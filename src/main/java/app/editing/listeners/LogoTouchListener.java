package app.editing.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.example.designmaker.editing.editor.LogoControlsView;

public final class LogoTouchListener implements View.OnTouchListener {
    public final int $index;
    public final LogoControlsView this_setActions;

    public LogoTouchListener(LogoControlsView logoControlsView, int i) {
        this.this_setActions = logoControlsView;
        this.$index = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        LogoControlsView logoControlsView = this.this_setActions;
        // On up (1) or cancel (3) after a long press opened the menu, records this arrow's index
        // and closes the menu.
        if ((motionEvent.getAction() == 1 || motionEvent.getAction() == 3) && logoControlsView.isMenuOpen) {
            logoControlsView.global_arrow_handler = this.$index;
            logoControlsView.isMenuOpen = false;
        }
        // Returns false so the view's own click and long-press handling still run.
        return false;
    }
}
