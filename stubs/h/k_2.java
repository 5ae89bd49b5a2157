// Compile-only stand-in for AppCompat's SerialExecutor, reached only from library cases of app.dispatch.TaskRunnable.
package h;

public class k_2 {
    public void a() {
    }
}
