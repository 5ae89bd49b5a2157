// Compile-only stand-in for a Firebase Analytics network callback, reached only from library cases of app.tasks.TaskRunnable.
package app.remote;

public class NetworkCallback {
}
