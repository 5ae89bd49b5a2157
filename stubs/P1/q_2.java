// Compile-only stand-in for an androidx.fragment state source, reached only from library cases of app.dispatch.TaskRunnable.
package P1;

public class q_2 {
}
