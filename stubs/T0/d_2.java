// Compile-only stand-in for Room's TableInfo.Index, reached only from library cases of app.tasks.DispatchingCallback.
package T0;

import java.util.List;

public class d_2 {
    public d_2(String name, boolean unique, List<String> columns) {
    }
}
