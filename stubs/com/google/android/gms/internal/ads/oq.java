// Stand-in for AdMob's mediation adapter bridge (V = the wrapped listener).
package com.google.android.gms.internal.ads;

public class oq {
    public Object V;
}
