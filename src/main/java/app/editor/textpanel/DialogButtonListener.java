/*
 * Dismisses the delete-text dialog on any click, first removing the EditText from the editor
 * layout when a binding was supplied.
 */
package app.editor.textpanel;

import android.content.DialogInterface;
import android.widget.EditText;
import app.actions.DeleteTextAction;
import app.editing.EditorBinding;

/**
 * Buttons of the delete-text dialog: yes removes the text from the canvas, no closes the dialog.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    private final EditText text;
    private final EditorBinding binding;

    /**
     * kind is not stored; only the binding decides what onClick does.
     */
    public DialogButtonListener(int kind, EditText text, EditorBinding binding) {
        this.text = text;
        this.binding = binding;
    }

    /**
     * Built this way, binding is null and onClick only dismisses the dialog.
     */
    public DialogButtonListener(DeleteTextAction action, EditText text) {
        this.text = text;
        this.binding = null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (binding != null) {
            // ViewGroup.removeView does nothing when text is not a direct child of editorLayout.
            binding.editorLayout.removeView(text);
        }
        dialog.dismiss();
    }
}
