// Compile-only stand-in for the measurement evaluated events, reached only from library cases of app.tasks.TaskRunnable.
package com.google.android.gms.internal.measurement;

import java.util.List;

public class c_2 {
    public b_2 a;
    public b_2 b;
    public List c;
}
