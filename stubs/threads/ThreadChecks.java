// Compile-only stand-in for CameraX Threads, reached only from library cases of app.dispatch.DeferredAction.
package threads;

public class ThreadChecks {
    /**
     * Does nothing here, whereas the CameraX check throws when called off the main thread.
     */
    public static void checkMainThread() {
    }
}
