/*
 * Shows a loading dialog that can't be cancelled by the user. onCreate inflates its layout,
 * requires two text views and a progress bar to be present, and then sets the layout as the
 * content.
 */
package categories;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import x1.a_2;

public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    @Override  // android.app.Dialog
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is later cast to ConstraintLayout for
        // setContentView.
        View view = this.getLayoutInflater().inflate(0x7F0C0027, null, false);
        // missingId tracks the view being checked, so the exception names the first absent one;
        // the three views are only checked, not kept.
        int missingId = 0x7F090082;
        if(((TextView)a_2.s(view, 0x7F090082)) != null) {
            missingId = 0x7F090083;
            if(((TextView)a_2.s(view, 0x7F090083)) != null) {
                missingId = 0x7F090084;
                if(((ProgressBar)a_2.s(view, 0x7F090084)) != null) {
                    this.setContentView(((ConstraintLayout)view));
                    // Back presses and outside touches do not close it; only a dismiss or cancel
                    // call from code does.
                    this.setCancelable(false);
                    Window window = this.getWindow();
                    // getWindow can return null, so the background is set only when a window
                    // exists.
                    if(window != null) {
                        window.setBackgroundDrawableResource(0x106000D);
                    }
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }
}
