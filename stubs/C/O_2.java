// Compile-only stand-in for a CameraX live-data observer wrapper, reached only from library cases of app.dispatch.TaskRunnable.
package C;

import O.d_2;

import java.util.concurrent.atomic.AtomicBoolean;

public class O_2 {
    public AtomicBoolean a;
    public d_2 b;
}
