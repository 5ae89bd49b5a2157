// Compile-only stand-in for a measurement config, reached only from library cases of app.tasks.TaskRunnable.
package com.google.android.gms.internal.measurement;

public class v0_2 {
    public int l() {
        return 0;
    }
}
