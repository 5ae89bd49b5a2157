// Compile-only stand-in for an androidx.core ActivityRecreator task, reached only from library cases of app.dispatch.DeferredAction.
package com.google.android.gms.internal.ads;

import recreate.RecreateCallbacks;

public class ov implements Runnable {
    public ov(RecreateCallbacks callbacks, int kind, Object token) {
    }

    @Override
    public void run() {
    }
}
