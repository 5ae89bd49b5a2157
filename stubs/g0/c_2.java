// Compile-only stand-in for androidx.core Insets, reached only from library cases of app.tasks.DispatchingCallback.
package g0;

public class c_2 {
    public static c_2 e;
}
