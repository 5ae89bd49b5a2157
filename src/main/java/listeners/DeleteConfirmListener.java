/*
 * Removes the stored view from the editor's canvas, clears the current view, then closes the
 * dialog.
 */
package listeners;

import android.content.DialogInterface;
import android.view.View;
import com.example.designmaker.editing.EditorActivity;

/**
 * Yes button of the editor's delete dialog: removes the view from the canvas.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private final View view;
    private final EditorActivity activity;

    public DeleteConfirmListener(int kind, View view, EditorActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.getBinding().editorLayout.removeView(view);
        // Clearing right after removal keeps later edits from targeting a view that has left the
        // canvas.
        activity.setCurrentView(null);
        dialog.dismiss();
    }
}
