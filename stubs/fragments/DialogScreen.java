// Compile-only stand-in for androidx.fragment DialogFragment, reached only from library cases of app.dispatch2.TaskRunnable.
package fragments;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogScreen {
    public Dialog dialog;
    public DialogInterface.OnDismissListener dismissListener;
}
