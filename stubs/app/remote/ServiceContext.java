// Compile-only stand-in for the Firebase Analytics service connection, reached only from library cases of app.tasks.TaskRunnable.
package app.remote;

public class ServiceContext {
    public RemoteAppService remoteService;
    public Object service;

    public void onFetchComplete() {
    }
}
