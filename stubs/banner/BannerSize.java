// Stand-in for AdMob's AdSize (editor banner): adaptive(Context, widthDp) = the anchored adaptive banner size.
package banner;

import android.content.Context;

import H2.e_2;

public final class BannerSize extends e_2 {
    private BannerSize(int width, int height) {
        super(width, height);
    }

    public static BannerSize adaptive(Context context, int width) {
        e_2 size = e_2.a(context, width);
        return new BannerSize(size.width, size.height);
    }
}
