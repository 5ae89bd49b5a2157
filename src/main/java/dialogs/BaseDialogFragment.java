/*
 * Dialog fragment base that captures its arguments at creation and gives typed access to the host
 * activity.
 */
package dialogs;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {

    public Bundle Z;

    public int S0;

    public int T0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments are read before super.onCreate runs, so Z is set by the time subclass code
        // runs.
        this.Z = getArguments();
        super.onCreate(savedInstanceState);
    }

    public final androidx.appcompat.app.AppCompatActivity H() {
        // Throws if the fragment is detached or its host is not an AppCompatActivity.
        return (androidx.appcompat.app.AppCompatActivity) requireActivity();
    }
}
