// Stand-in for AdMob's AdRequest (built from AdRequest.Builder, here BundleBuilder).
package app.ads.banner;

import app.bundles.BundleBuilder;

public class CookieBundleWrapper {
    public CookieBundleWrapper(BundleBuilder builder) {
    }
}
