// Compile-only stand-in for a measurement result receiver, reached only from library cases of app.tasks.TaskRunnable.
package com.google.android.gms.internal.measurement;

public class J_2 {
}
