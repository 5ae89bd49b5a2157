// Compile-only stand-in for AndroidX Navigation's NavController (navigate), reached only from library cases of app/billing/ProductStateHandler.
package navigation;

import android.os.Bundle;

import collections.NavMode;

public class NavActionRunner {
    public void run(NavRequest request, Bundle args, NavEvent event, NavMode mode) {
    }
}
