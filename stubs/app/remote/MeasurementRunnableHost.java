// Compile-only stand-in for the Firebase Analytics service host, reached only from library cases of app.tasks.TaskRunnable.
package app.remote;

public class MeasurementRunnableHost {
    public EventProcessor processor;

    public void processEvent(EventEntry entry, Callback callback) {
    }
}
