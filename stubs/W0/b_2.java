// Compile-only stand-in for Room's SupportSQLiteDatabase, reached only from library cases of app.tasks.DispatchingCallback.
package W0;

public class b_2 {
    public void B(String sql) {
    }
}
