// Compile-only stand-in for Material's NavigationView (its private presenter), reached only from library cases of app.tasks.DispatchingCallback.
package O3;

import android.content.Context;

public class NavView extends t_2 {
    public q_2 f0;

    public NavView(Context context) {
        super(context);
    }
}
