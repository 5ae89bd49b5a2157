// Compile-only stand-in for the GMS TaskCompletionSource, reached only from library cases of app.tasks.DispatchingCallback.
package y3;

public class h_2 {
    public void a(Object result) {
    }
}
