// Stand-in for AdMob's AdView (editor banner): a blank view of the requested banner size.
package banner;

import android.content.Context;

import app.ads.banner.BannerAdView;

public final class BannerView extends BannerAdView {
    public BannerView(Context context) {
        super(context);
    }

    public void loadBanner(BannerRequest request) {
        loadAd(request);
    }
}
