// Compile-only stand-in for an AdMob listener argument, reached only from library cases of app.tasks.DispatchingCallback.
package com.google.android.gms.internal.ads;

public class j2_2 {
}
