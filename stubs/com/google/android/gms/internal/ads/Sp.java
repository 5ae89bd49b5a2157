// Compile-only stand-in for a GMS executor reply task, reached only from library cases of app.tasks.TaskRunnable.
package com.google.android.gms.internal.ads;

import executor.TaskExecutorHelper;

public class Sp implements Runnable {
    public Sp(TaskExecutorHelper helper, int kind, Object result) {
    }

    @Override
    public void run() {
    }
}
