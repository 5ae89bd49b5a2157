package editor.dialogs;

import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of dialog_edittext.xml, filled in by TextEditDialog.onCreate: code and
 * autoMetadata are the root, encodedPayload is btnAddText, transportName is btnCancel,
 * addTextBottomDialogTextInput is edittext and uptimeMillis is titleEdittext.
 */
public final class DialogEdittextBinding {
    public ConstraintLayout code;
    public TextView transportName;
    public TextView encodedPayload;
    public EditText addTextBottomDialogTextInput;
    public TextView uptimeMillis;
    public ConstraintLayout autoMetadata;
}
