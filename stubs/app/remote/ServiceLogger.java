// Compile-only stand-in for the Firebase Analytics logger, reached only from library cases of app.tasks.TaskRunnable.
package app.remote;

public class ServiceLogger {
    public Level debug;
    public Level error;
    public Level info;
    public Level verbose;
    public Level warning;

    public static Object identify(String appId) {
        return null;
    }

    public static class Level {
        public void log(String message) {
        }

        public void log(String message, Object arg) {
        }

        public void log(Object arg1, Object arg2, String message) {
        }
    }
}
