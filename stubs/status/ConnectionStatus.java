// Compile-only stand-in for Google Play services ConnectionResult, reached only from library cases of app.dispatch2.TaskRunnable.
package status;

public class ConnectionStatus {
    /**
     * Discards the code here; ConnectionResult keeps it for getErrorCode.
     */
    public ConnectionStatus(int code) {
    }
}
