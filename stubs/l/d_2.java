// Compile-only stand-in for androidx.concurrent CallbackToFutureAdapter, reached only from library cases of app.dispatch.TaskRunnable.
package l;

public class d_2 {
    public Object V;
}
