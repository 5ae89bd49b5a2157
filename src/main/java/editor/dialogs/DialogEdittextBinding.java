/*
 * Plain holder for the text dialog's views. Its five public, mutable fields stay null until the
 * dialog's onCreate assigns them, and handlers then read them directly.
 */
package editor.dialogs;

import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of dialog_edittext.xml, filled in by TextEditDialog.onCreate: root is the layout,
 * addTextBottomDialogTextInput is the edittext view.
 */
public final class DialogEdittextBinding {
    public ConstraintLayout root;
    public TextView btnCancel;
    public TextView btnAddText;
    public EditText addTextBottomDialogTextInput;
    public TextView titleEdittext;
}
