// Compile-only stand-in for a measurement param message, reached only from library cases of app.tasks.TaskRunnable.
package com.google.android.gms.internal.measurement;

public class H0_2 {
    public static G0_2 p() {
        return null;
    }
}
