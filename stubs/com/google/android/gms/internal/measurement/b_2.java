// Compile-only stand-in for a measurement event, reached only from library cases of app.tasks.TaskRunnable.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public class b_2 {
    public String a;

    public b_2(String name, Object timestamp, Map params) {
    }
}
