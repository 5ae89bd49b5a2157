// Compile-only stand-in for a measurement evaluation exception, reached only from library cases of app.tasks.TaskRunnable.
package com.google.android.gms.internal.measurement;

public class V_2 extends Exception {
}
