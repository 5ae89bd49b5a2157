// Compile-only stand-in for an AdMob flag, reached only from library cases of app.tasks.DispatchingCallback.
package com.google.android.gms.internal.ads;

public class V5 {
}
