// Compile-only stand-in for the Firebase Analytics consent manager, reached only from library cases of app.tasks.TaskRunnable.
package app.remote;

public class ConsentManager {
    public Logger logger;

    public Settings getSettings() {
        return null;
    }

    public static class Logger {
        public void setAppInstanceId(String appInstanceId) {
        }
    }

    public static class Settings {
        public boolean isGranted(ConsentType type) {
            return false;
        }
    }
}
