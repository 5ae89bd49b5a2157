// Stand-in for AdMob's FullScreenContentCallback: a() = dismissed, c(AdError) = failed to show, e() = showed.
package H2;

import com.google.android.gms.internal.ads.rq;

public abstract class q_2 {
    public void a() {
    }

    public void c(rq error) {
    }

    public void e() {
    }
}
