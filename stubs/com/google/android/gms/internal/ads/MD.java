// Stand-in for an AdMob internal singleton part built by AppComponents (the repo's copy of AdMob's component holder).
package com.google.android.gms.internal.ads;

public final class MD {
    public final int kind;

    public MD(int kind) {
        this.kind = kind;
    }
}
