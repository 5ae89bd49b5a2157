/*
 * Drawer item listener that sends each selection to a dispatcher.
 */
package common;

import android.view.MenuItem;
import androidx.annotation.NonNull;
import app.dispatch.FragmentCallback;
import com.example.designmaker.MainActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * The main screen's drawer menu listener; DispatchingCallback.f runs the picked item's action
 * and closes the drawer.
 */
public final class NavigationListener extends FragmentCallback implements NavigationView.OnNavigationItemSelectedListener {

    public NavigationListener(MainActivity activity, int kind) {
        super(activity, kind);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // A new dispatcher is built for every tap with this listener and its kind. Its boolean
        // goes back to NavigationView, where true shows the item as selected.
        return new app.tasks.DispatchingCallback(this, kind).f(null, item);
    }
}
