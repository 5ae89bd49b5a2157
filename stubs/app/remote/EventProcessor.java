// Compile-only stand-in for the Firebase Analytics event processor, reached only from library cases of app.tasks.TaskRunnable.
package app.remote;

public class EventProcessor {
    public MeasurementDatabase database;
    public EventStore eventStore;
    public EventUtils eventUtils;

    public static void checkInitialized(Object component) {
    }

    public void clearConditional(ConditionalEvent event, Callback callback) {
    }

    public void clearConditional2(ConditionalEvent2 event, Callback callback) {
    }

    public void setConditional(ConditionalEvent event, Callback callback) {
    }

    public void setConditional2(ConditionalEvent2 event, Callback callback) {
    }

    public void ensureReady() {
    }

    public Object getClock() {
        return null;
    }

    public EventPersistence getEventPersistence() {
        return null;
    }

    public ServiceLogger getLogger() {
        return null;
    }

    public void handleEntry(EventEntry entry, String appId) {
    }
}
