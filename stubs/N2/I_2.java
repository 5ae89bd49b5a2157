// Stand-in for AdMob's remote interstitial interface: b3 = setFullScreenContentCallback.
package N2;

import android.os.RemoteException;

public interface I_2 {
    void b3(r_2 callback) throws RemoteException;
}
