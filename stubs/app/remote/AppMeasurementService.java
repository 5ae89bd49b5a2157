// Compile-only stand-in for the Firebase Analytics measurement service, reached only from library cases of app.tasks.TaskRunnable.
package app.remote;

public class AppMeasurementService {
    public ConsentManager consentManager;
    public EventNameFormatter eventNameFormatter;
    public EventPersistence eventPersistence;
    public ExecutorScheduler executorScheduler;
    public ServiceLogger serviceLogger;
    public UserPropertyStore userPropertyStore;

    public static void checkComponent(Object component) {
    }

    public static void checkReady(Object component) {
    }

    public static void checkStarted(Object component) {
    }
}
