// Compile-only stand-in for an AdMob signal callback, reached only from library cases of app.tasks.TaskRunnable.
package com.google.android.gms.internal.ads;

public class Rh {
}
