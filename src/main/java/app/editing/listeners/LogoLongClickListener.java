package app.editing.listeners;

import android.view.View;

import app.dispatch2.TaskRunnable;

import com.example.designmaker.editing.editor.LogoControlsView;

public final class LogoLongClickListener implements View.OnLongClickListener {
    public final int $index;
    public final LogoControlsView this_setActions;

    public LogoLongClickListener(LogoControlsView logoControlsView, int i) {
        this.this_setActions = logoControlsView;
        this.$index = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        LogoControlsView logoControlsView = this.this_setActions;
        // Pairs with LogoTouchListener: a long press opens the menu and records the index, and the
        // release closes it.
        logoControlsView.global_arrow_handler = this.$index;
        logoControlsView.isMenuOpen = true;
        logoControlsView.handler.post(new TaskRunnable(logoControlsView, 22));
        // Returns false, leaving the long press unconsumed.
        return false;
    }
}
