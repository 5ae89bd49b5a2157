// Compile-only stand-in for an androidx.fragment callback interface, reached only from library cases of app.tasks.DispatchingCallback.
package P1;

public interface n_2 {
}
