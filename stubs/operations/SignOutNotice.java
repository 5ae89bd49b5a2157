// Compile-only stand-in for a Google Play services sign-out notice, reached only from library cases of app.dispatch2.TaskRunnable.
package operations;

public class SignOutNotice {
    public Object connection;
}
