// Compile-only stand-in for a Google Play services client, reached only from library cases of app.tasks.DispatchingCallback.
package i3;

import g3.e_2;

public class d_2 extends e_2 {
}
