// Compile-only stand-in for a Google Play services client connection, reached only from library cases of app.dispatch2.TaskRunnable.
package connections;

public class ClientConnection {
    public Client client;

    public void resumeConnection() {
    }

    public static class Client {
        public void disconnect(String reason) {
        }
    }
}
