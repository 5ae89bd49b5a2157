// Compile-only stand-in for an AdMob overlay event, reached only from library cases of app.tasks.DispatchingCallback.
package com.google.android.gms.internal.ads;

public class Es {
    public int a;
    public String b;
}
