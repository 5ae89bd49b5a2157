/*
 * One-shot layout listener that hands a freshly laid-out duplicate text to the same set-up routine
 * a new text gets.
 */
package app.textedit;

import android.view.ViewTreeObserver;
import android.widget.EditText;
import app.editing.listeners.EditTextLayoutListener;
import com.example.designmaker.editing.EditorActivity;

/**
 * After the first layout of a duplicated text, makes the copy the current, touchable text, the
 * same set-up EditTextLayoutListener gives a new text. The original is not changed.
 */
public final class DuplicateTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final ViewTreeObserver observer;
    private final EditText copy;
    private final EditorActivity activity;

    public DuplicateTextLayoutListener(ViewTreeObserver observer, EditText copy, EditText original, EditorActivity activity) {
        this.observer = observer;
        this.copy = copy;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first makes the set-up run once. The isAlive check avoids the exception
        // a dead observer throws on removal.
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(this);
        }
        // The set-up listener is called directly, never registered, so it runs exactly once in
        // this layout pass.
        new EditTextLayoutListener(copy, activity, activity).onGlobalLayout();
    }
}
