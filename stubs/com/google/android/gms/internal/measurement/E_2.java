// Compile-only stand-in for the measurement event evaluator, reached only from library cases of app.tasks.TaskRunnable.
package com.google.android.gms.internal.measurement;

public class E_2 {
    public c_2 c;

    public boolean b(b_2 event) throws V_2 {
        return false;
    }
}
