/*
 * Finishes setting up an EditText on its first global layout. It unregisters itself, attaches a
 * TextTouchListener that reports back to the editor, applies input, alignment and size settings,
 * and makes the field the editor's current text view.
 */
package app.editing.listeners;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.textedit.TextTouchListener;

import com.example.designmaker.editing.EditorActivity;

public final class EditTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Context context;
    public final EditText editText;
    public final EditorActivity editor;

    public EditTextLayoutListener(EditText editText, Context context, EditorActivity editor) {
        this.editText = editText;
        this.context = context;
        this.editor = editor;
    }

    @Override
    public final void onGlobalLayout() {
        EditText it = this.editText;
        // Removing the listener first limits this setup to the first layout pass. Without it, each
        // later layout would attach a fresh touch listener.
        it.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        TextTouchListener textTouchListener = new TextTouchListener(this.context, it, this.editor);
        it.setOnTouchListener(textTouchListener);
        // This selects the editor's previous currentEditText before that field is replaced below.
        // The final call then selects this field.
        this.editor.setCurrentView(this.editor.currentEditText);
        textTouchListener.editorCallback = this.editor;
        it.setImeOptions(1073741830);
        it.setTextAlignment(4);
        it.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        it.setGravity(17);
        this.editor.currentEditText = it;
        this.editor.setCurrentView(it);
    }
}
