// Stand-in for AdMob's AdError (its message).
package com.google.android.gms.ads;

public final class AdError {
    public final String message;

    public AdError() {
        message = "";
    }
}
