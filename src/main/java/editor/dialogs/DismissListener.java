/*
 * Click listener with an empty body; attaching it makes the view clickable, so the tap ends there.
 */
package editor.dialogs;

import android.view.View;

/**
 * Consumes taps on the text dialog's content so they do not reach the views behind it.
 */
public final class DismissListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
