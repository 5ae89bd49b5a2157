// Compile-only stand-in for the Firebase Analytics consent type, reached only from library cases of app.tasks.TaskRunnable.
package app.remote;

public enum ConsentType {
    ANALYTICS_STORAGE
}
