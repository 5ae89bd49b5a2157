// Stand-in for AdMob's AdLoadCallback: b(LoadAdError) = failed to load, d(ad) = loaded.
package J2;

import H2.i;

public abstract class a_2 {
    public void b(i loadAdError) {
    }

    public void d(Object ad) {
    }
}
