// Compile-only stand-in for an AdMob request bundle wrapper, reached only from library cases of app.tasks.TaskRunnable.
package adrequest;

import builders.BundleBuilder;

public class CookieBundleWrapper {
    public Object callback;

    public CookieBundleWrapper(BundleBuilder builder) {
    }
}
