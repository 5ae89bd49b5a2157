// Compile-only stand-in for a Firebase concurrent completer, reached only from library cases of app.dispatch.TaskRunnable.
package l4;

public class h_2 {
    public void j(Object result) {
    }

    public void k(Exception exception) {
    }
}
