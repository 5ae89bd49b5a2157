// Stand-in for AdMob's AdRequest (editor banner).
package banner;

import app.ads.banner.CookieBundleWrapper;

import builders.BannerRequestBuilder;

public final class BannerRequest extends CookieBundleWrapper {
    public BannerRequest(BannerRequestBuilder builder) {
        super(builder);
    }
}
