// Compile-only stand-in for an AdMob binder proxy, reached only from library cases of app.tasks.DispatchingCallback.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class Z3_2 {
    public IBinder V;
    public String W;
}
