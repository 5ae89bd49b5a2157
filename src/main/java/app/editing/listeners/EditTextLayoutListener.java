package app.editing.listeners;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.textedit.TextTouchListener;

import com.example.designmaker.editing.EditorActivity;

public final class EditTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Context $context;
    public final EditText $editText;
    public final EditorActivity this_editText;

    public EditTextLayoutListener(EditText editText, Context context, EditorActivity editorActivity) {
        this.$editText = editText;
        this.$context = context;
        this.this_editText = editorActivity;
    }

    @Override
    public final void onGlobalLayout() {
        EditText it = this.$editText;
        // Removed on the first call, so this setup runs only once, after the first layout pass.
        it.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        TextTouchListener textTouchListener = new TextTouchListener(this.$context, it, this.this_editText);
        it.setOnTouchListener(textTouchListener);
        // Runs on the previously current edit text, before the field is reassigned below.
        this.this_editText.setCurrentView(this.this_editText.currentEditText);
        textTouchListener.editorCallback = this.this_editText;
        it.setImeOptions(1073741830);
        it.setTextAlignment(4);
        it.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        it.setGravity(17);
        // The new text becomes current only after its touch handling and layout are set up.
        this.this_editText.currentEditText = it;
        this.this_editText.setCurrentView(it);
    }
}
