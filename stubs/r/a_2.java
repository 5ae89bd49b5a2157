// Compile-only stand-in for a Firebase components deferred handler, reached only from library cases of app.dispatch.TaskRunnable.
package r;

public class a_2 {
}
