// Compile-only stand-in for Firebase Remote Config's fetch handler, reached only from library cases of app.dispatch2.TaskRunnable.
package sync;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

public class ConfigFetcher {
    public ScheduledExecutorService executor;
    public Metadata metadata;
    public Object source;

    public boolean canFetch() {
        return false;
    }

    public void scheduleNextAttempt() {
    }

    public static class Metadata {
        public State readState() {
            return null;
        }
    }

    public static class State {
        public Date retryAfter;
    }
}
