/*
 * Long-press handler for a RulerView. It stores 1 in a_2.a when $callBackId is 0 and 2 otherwise,
 * sets the ruler's isAlignFixed flag, and posts a TaskRunnable with code 23 to the ruler's
 * handler. RulerTouchListener clears the flag on release.
 */
package app.editing.listeners;

import android.view.View;

import app.dispatch2.TaskRunnable;

import com.example.designmaker.editing.editor.RulerView;

public final class RulerLongClickListener implements View.OnLongClickListener {
    public final int $callBackId;
    public final RulerView ruler;

    public RulerLongClickListener(RulerView rulerView, int i) {
        this.$callBackId = i;
        this.ruler = rulerView;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (this.$callBackId) {
            case 0:
                android.support.v4.media.session.a_2.a = 1;
                RulerView rulerView = this.ruler;
                rulerView.isAlignFixed = true;
                rulerView.handler.post(new TaskRunnable(this.ruler, 23));
                // Returning false leaves the long press unconsumed, so a click can still follow.
                return false;
            default:
                android.support.v4.media.session.a_2.a = 2;
                RulerView rulerView2 = this.ruler;
                rulerView2.isAlignFixed = true;
                rulerView2.handler.post(new TaskRunnable(this.ruler, 23));
                return false;
        }
    }
}
