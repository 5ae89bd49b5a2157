// Compile-only stand-in for a Google Play services connection registry, reached only from library cases of app.dispatch2.TaskRunnable.
package connections;

public class ConnectionRegistry {
}
