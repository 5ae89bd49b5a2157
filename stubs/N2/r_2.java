// Stand-in for AdMob's FullScreenContentCallback wrapper (zzaz): holds the callback U that a shown ad reports to.
package N2;

import H2.q_2;

public final class r_2 {
    public q_2 U;

    public r_2(q_2 callback) {
        U = callback;
    }
}
