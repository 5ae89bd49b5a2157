// Compile-only stand-in for Material's NavigationMenuPresenter, reached only from library cases of app.tasks.DispatchingCallback.
package O3;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class q_2 {
    public LinearLayout U;
    public ViewGroup V;
    public boolean r0;
    public int t0;
}
