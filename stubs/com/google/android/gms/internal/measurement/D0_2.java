// Compile-only stand-in for a measurement proto builder, reached only from library cases of app.tasks.TaskRunnable.
package com.google.android.gms.internal.measurement;

public class D0_2 {
    public Object V;
    public boolean W;

    public Object d() {
        return null;
    }

    public void f() {
    }

    public void i(G0_2 param) {
    }
}
