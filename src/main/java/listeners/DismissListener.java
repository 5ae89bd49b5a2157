/*
 * Same action for any button it is attached to: the dialog is dismissed and nothing else happens.
 */
package listeners;

import android.content.DialogInterface;

/**
 * Dialog button that closes the dialog.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
