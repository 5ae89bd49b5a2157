// Compile-only stand-in for an androidx.activity lifecycle observer, reached only from library cases of app.dispatch.TaskRunnable.
package N0;

import c.v_2;

import c0.h_2;

public class i {
    public i(v_2 dispatcher, int kind, h_2 owner) {
    }
}
