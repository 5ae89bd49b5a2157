// Compile-only stand-in for a Google Play services API client, reached only from library cases of app.tasks.DispatchingCallback.
package g3;

public class e_2 {
    public Object t() {
        return null;
    }
}
