// Compile-only stand-in for a measurement proto message, reached only from library cases of app.tasks.TaskRunnable.
package com.google.android.gms.internal.measurement;

public class E0_2 {
    public static void A(long value, E0_2 message) {
    }

    public static D0_2 p() {
        return null;
    }

    public byte[] b() {
        return null;
    }
}
