// Compile-only stand-in for an AdMob listener, reached only from library cases of app.tasks.DispatchingCallback.
package com.google.android.gms.internal.ads;

public class pc {
    public void d(j2_2 j2) {
    }
}
