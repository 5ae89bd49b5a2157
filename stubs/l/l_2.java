// Compile-only stand-in for androidx.appcompat MenuBuilder, reached only from library cases of app.tasks.DispatchingCallback.
package l;

public class l_2 {
}
