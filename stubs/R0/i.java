// Compile-only stand-in for Room's migration ValidationResult, reached only from library cases of app.tasks.DispatchingCallback.
package R0;

public class i {
    public i(boolean valid, String message) {
    }
}
