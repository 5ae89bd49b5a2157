// Compile-only stand-in for the Google Play services RemoteCall interface, reached only from library cases of app.tasks.DispatchingCallback.
package f3;

public interface i {
    void e(Object client, Object taskCompletionSource);
}
