// Compile-only stand-in for an androidx.fragment fragment state holder, reached only from library cases of app.tasks.DispatchingCallback.
package P1;

public class r_2 {
}
