// Compile-only stand-in for an AdMob listener, reached only from library cases of app.dispatch2.TaskRunnable.
package com.google.android.gms.internal.ads;

public class hb {
    public void A(int errorCode) {
    }
}
