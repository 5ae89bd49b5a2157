// Stand-in for AdMob's internal mediation listener (W = ad opened, d = ad closed).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class e9 {
    public void W() throws RemoteException {
    }

    public void d() throws RemoteException {
    }
}
