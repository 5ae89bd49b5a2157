// Compile-only stand-in for CameraX DeferrableSurface, reached only from library cases of app.dispatch.TaskRunnable.
package C;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class D_2 {
    public static AtomicInteger m;
    public static AtomicInteger n;
    public Object a;
    public int b;
    public boolean c;
    public Future<?> e;

    public void e(String message, int totalCount, int usedCount) {
    }
}
