// Compile-only stand-in for a Firebase Analytics HTTP result task, reached only from library cases of app.tasks.TaskRunnable.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.util.Map;

public class Zc implements Runnable {
    public Zc(Object request, int responseCode, IOException exception, byte[] body, Map headers) {
    }

    @Override
    public void run() {
    }
}
