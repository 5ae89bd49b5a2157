/*
 * Touch handler paired with RulerLongClickListener. Each touch event stores 1 or 2 in a_2.a
 * according to $callBackId. On finger up (1) or cancel (3), it clears the isAlignFixed flag that
 * the long press set, ending the hold.
 */
package app.editing.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.example.designmaker.editing.editor.RulerView;

public final class RulerTouchListener implements View.OnTouchListener {
    public final int $callBackId;
    public final RulerView ruler;

    public RulerTouchListener(RulerView rulerView, int i) {
        this.$callBackId = i;
        this.ruler = rulerView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        switch (this.$callBackId) {
            case 0:
                android.support.v4.media.session.a_2.a = 1;
                if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                    RulerView rulerView = this.ruler;
                    if (rulerView.isAlignFixed) {
                        rulerView.isAlignFixed = false;
                    }
                }
                // Returning false lets the view keep handling the touch, so its own long-press and
                // click detection still run.
                return false;
            default:
                android.support.v4.media.session.a_2.a = 2;
                if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                    RulerView rulerView2 = this.ruler;
                    if (rulerView2.isAlignFixed) {
                        rulerView2.isAlignFixed = false;
                    }
                }
                return false;
        }
    }
}
