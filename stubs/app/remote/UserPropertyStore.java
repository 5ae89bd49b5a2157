// Compile-only stand-in for the Firebase Analytics user property store, reached only from library cases of app.tasks.TaskRunnable.
package app.remote;

import java.util.concurrent.atomic.AtomicReference;

public class UserPropertyStore {
    public AtomicReference<String> appInstanceId;
}
