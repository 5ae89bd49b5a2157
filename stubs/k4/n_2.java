// Compile-only stand-in for a Firebase components lazy set, reached only from library cases of app.dispatch.TaskRunnable.
package k4;

import java.util.Set;

public class n_2 {
    public Set<Object> a;
    public Set<Object> b;
}
