// Compile-only stand-in for androidx.appcompat MenuBuilder.Callback, reached only from library cases of app.tasks.DispatchingCallback.
package l;

import android.view.MenuItem;

public interface j {
    boolean f(l_2 menu, MenuItem item);

    void u(l_2 menu);
}
