// Compile-only stand-in for androidx.activity OnBackPressedDispatcher, reached only from library cases of app.dispatch.TaskRunnable.
package c;

public class v_2 {
}
