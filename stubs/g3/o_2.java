// Compile-only stand-in for a Google Play services request parcel, reached only from library cases of app.tasks.DispatchingCallback.
package g3;

import android.os.Parcel;

public class o_2 {
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
