// Stand-in for AdMob's AdRequest and its Builder (R8-merged; 21 is the merge kind; the ad screens also build it from A4.d_2).
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(A4.d_2 builder) {
    }

    public AdRequest(Builder builder) {
    }

    /** The request builder. */
    public static final class Builder {
        public Builder(int kind) {
        }
    }
}
