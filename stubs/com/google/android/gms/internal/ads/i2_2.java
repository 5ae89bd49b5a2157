// Compile-only stand-in for an AdMob listener interface, reached only from library cases of app.tasks.DispatchingCallback.
package com.google.android.gms.internal.ads;

public interface i2_2 {
    void d(j2_2 j2);
}
