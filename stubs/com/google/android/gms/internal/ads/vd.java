// Compile-only stand-in for an AdMob WebView message callback, reached only from library cases of app.tasks.TaskRunnable.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class vd {
    public void b(String message, Map params) {
    }
}
