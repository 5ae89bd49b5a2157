// Stand-in for AdMob's AdSize (editor banner): adaptive(Context, widthDp) = the anchored adaptive banner size.
package banner;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public final class BannerSize extends AdSize {
    private BannerSize(int width, int height) {
        super(width, height);
    }

    public static BannerSize adaptive(Context context, int width) {
        AdSize size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);
        return new BannerSize(size.width, size.height);
    }
}
