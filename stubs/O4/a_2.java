// Compile-only stand-in for a Google Play services callback interface, reached only from library cases of app.tasks.DispatchingCallback.
package O4;

public interface a_2 {
}
