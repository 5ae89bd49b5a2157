// Compile-only stand-in for androidx.core ComponentActivity, reached only from library cases of app.dispatch.TaskRunnable.
package c0;

public class h_2 {
    public Lifecycle U;

    public static class Lifecycle {
        public void a(Object observer) {
        }
    }
}
