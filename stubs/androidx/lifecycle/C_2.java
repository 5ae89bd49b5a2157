// Compile-only stand-in for androidx.lifecycle LiveData, reached only from library cases of app.dispatch2.TaskRunnable.
package androidx.lifecycle;

public class C_2 {
    public static Object k;
    public Object a;
    public Object f;

    public void j(Object value) {
    }
}
