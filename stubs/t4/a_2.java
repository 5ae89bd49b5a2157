// Compile-only stand-in for a Firebase components Provider, reached only from library cases of app.dispatch.TaskRunnable.
package t4;

public class a_2 {
    /**
     * Always null here, while a Firebase provider hands back an instance.
     */
    public Object get() {
        return null;
    }
}
