// Compile-only stand-in for a Google Play services service proxy, reached only from library cases of app.tasks.DispatchingCallback.
package i3;

import com.google.android.gms.internal.ads.Z3_2;

public class a_2 extends Z3_2 {
}
