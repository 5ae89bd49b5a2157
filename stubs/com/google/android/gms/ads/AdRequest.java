// Stand-in for AdMob's AdRequest (built from AdRequest.Builder, here A4.d_2).
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(A4.d_2 builder) {
    }
}
