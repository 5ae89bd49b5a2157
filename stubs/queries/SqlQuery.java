// Compile-only stand-in for Room's SimpleSQLiteQuery, reached only from library cases of app.dispatch2.TaskRunnable.
package queries;

public class SqlQuery {
    public SqlQuery(String sql, int kind) {
    }
}
