// Compile-only stand-in for Room's TableInfo, reached only from library cases of app.tasks.DispatchingCallback.
package T0;

import W0.b_2;

import java.util.Map;
import java.util.Set;

public class e_2 {
    public e_2(String name, Map<String, a_2> columns, Set<T0.b_2> foreignKeys, Set<d_2> indices) {
    }

    /**
     * Gives null, where Room's TableInfo.read returns a TableInfo.
     */
    public static e_2 a(b_2 database, String tableName) {
        return null;
    }
}
