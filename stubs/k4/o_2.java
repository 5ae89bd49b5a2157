// Compile-only stand-in for a Firebase components OptionalProvider, reached only from library cases of app.dispatch.TaskRunnable.
package k4;

import r.a_2;

public class o_2 {
    public static t4.a_2 d;
    public a_2 a;
    public t4.a_2 b;
}
