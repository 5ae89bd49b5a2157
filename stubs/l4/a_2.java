// Compile-only stand-in for a Firebase concurrent thread config, reached only from library cases of app.dispatch.TaskRunnable.
package l4;

import android.os.StrictMode;

public class a_2 {
    public int c;
    public StrictMode.ThreadPolicy d;
}
