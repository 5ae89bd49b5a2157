// Compile-only stand-in for an AdMob signal generator, reached only from library cases of app.tasks.TaskRunnable.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class la {
    public la(Context context, Object callback) {
    }

    public void f(Rh callback) {
    }
}
