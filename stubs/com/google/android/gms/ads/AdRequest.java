// Stand-in for AdMob's AdRequest and its Builder (R8-merged; 21 is the merge kind).
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    /** The request builder. */
    public static final class Builder {
        public Builder(int kind) {
        }
    }
}
