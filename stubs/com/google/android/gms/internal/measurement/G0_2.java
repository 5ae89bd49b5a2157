// Compile-only stand-in for a measurement param builder, reached only from library cases of app.tasks.TaskRunnable.
package com.google.android.gms.internal.measurement;

public class G0_2 {
    public void h(String name) {
    }
}
