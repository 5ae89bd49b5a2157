// Compile-only stand-in for Room's TableInfo.ForeignKey, reached only from library cases of app.tasks.DispatchingCallback.
package T0;

import java.util.List;

public class b_2 {
    public b_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
    }
}
