// Compile-only stand-in for the AdMob flag list, reached only from library cases of app.tasks.DispatchingCallback.
package com.google.android.gms.internal.ads;

public class Y5 {
    public static V5 V8;
}
