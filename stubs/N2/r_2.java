// Stand-in for AdMob's FullScreenContentCallback wrapper (zzaz): holds the callback that a shown ad reports to.
package N2;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class r_2 {
    public FullScreenContentCallback callback;

    public r_2(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
