// Compile-only stand-in for a Google Play services connection host, reached only from library cases of app.dispatch2.TaskRunnable.
package connections;

import status.ConnectionStatus;

public class ConnectionHost {
    public StatusListener statusListener;

    public interface StatusListener {
        void onStatus(ConnectionStatus status);
    }
}
