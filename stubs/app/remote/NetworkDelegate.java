// Compile-only stand-in for a Firebase Analytics network client, reached only from library cases of app.tasks.TaskRunnable.
package app.remote;

public class NetworkDelegate {
    public Object service;
}
