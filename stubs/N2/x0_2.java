// Compile-only stand-in for an AdMob live-data holder, reached only from library cases of app.dispatch.TaskRunnable.
package N2;

public class x0_2 {
    public Object V;
}
