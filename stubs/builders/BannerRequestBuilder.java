// Stand-in for AdMob's AdRequest.Builder (R8-merged; 21 is the merge kind).
package builders;

import app.bundles.BundleBuilder;

public final class BannerRequestBuilder extends BundleBuilder {
    public BannerRequestBuilder(int kind) {
        super(kind);
    }
}
