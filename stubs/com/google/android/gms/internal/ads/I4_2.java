// Stand-in for an AdMob internal singleton part built by AppComponents (the repo's copy of AdMob's component holder).
package com.google.android.gms.internal.ads;

public final class I4_2 {
    public Object U;
    public Object V;
    public Object W;
}
