// Stand-in for AdMob's AdError (W = message).
package com.google.android.gms.internal.ads;

public final class rq {
    public final String W;

    public rq() {
        W = "";
    }
}
