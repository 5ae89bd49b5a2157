// Compile-only stand-in for CoordinatorLayout.LayoutParams, reached only from library cases of app.tasks.DispatchingCallback.
package a0;

public class d_2 {
    public Object a;
}
