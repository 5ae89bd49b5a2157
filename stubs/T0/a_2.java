// Compile-only stand-in for Room's TableInfo.Column, reached only from library cases of app.tasks.DispatchingCallback.
package T0;

public class a_2 {
    public a_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
    }
}
