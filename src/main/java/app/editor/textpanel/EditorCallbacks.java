/*
 * Turns ad, slider and ruler events into calls on the wrapped EditorActivity. activity and editor
 * are the same reference. No method reads kind, so every instance handles all five callbacks the
 * same way. Closing the ad and failing to show it both open the Save screen, so a failed
 * interstitial does not block saving.
 */
package app.editor.textpanel;

import android.util.TypedValue;
import android.widget.EditText;
import app.ads.FullscreenCallback;
import app.editing.listeners.IndexCallback;
import app.editing.listeners.SelectCallback;
import com.example.designmaker.editing.EditorActivity;
import listeners.RulerCallbacks;

/**
 * The editor's callbacks, by kind: 0 after the interstitial opens the Save screen, 2 the main menu
 * slider opens the centred option, 6 and 7 the size ruler sets the text size, 8 the circular ruler
 * sets the text rotation; other kinds are holders of the editor read by the panels and dialogs.
 */
public final class EditorCallbacks implements FullscreenCallback, SelectCallback, IndexCallback, RulerCallbacks {
    public final EditorActivity activity;
    public final EditorActivity editor;
    public final int kind;

    public EditorCallbacks(EditorActivity activity, int kind) {
        this.activity = activity;
        this.editor = activity;
        this.kind = kind;
    }

    @Override
    public void onDismissed() {
        activity.openSaveScreen();
    }

    @Override
    public void onShowFailed() {
        activity.openSaveScreen();
    }

    @Override
    public void onSelect(int position) {
        // The bounds check turns a position such as -1 or the list size into a no-op instead of an
        // IndexOutOfBoundsException.
        if (position >= 0 && position < activity.getMainMenuItems().size()) {
            activity.showSheet(activity.getMainMenuItems().get(position));
        }
    }

    @Override
    public void onIndexSelected(int value) {
        EditText text = activity.currentEditText;
        if (text != null) {
            // COMPLEX_UNIT_PX takes value as raw pixels, so 48 gives 48 px whatever the screen
            // density. With no current text the value is dropped.
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
        }
    }

    @Override
    public void onColorSelected(int value) {
        EditText text = activity.currentEditText;
        if (text != null) {
            // value is passed on as the current text's rotation; nothing happens when no text is
            // current.
            activity.setViewRotation(text, value);
        }
    }
}
