// Compile-only stand-in for an AdMob ad loader listener holder, reached only from library cases of app.dispatch2.TaskRunnable.
package ads;

import android.os.RemoteException;

public class FailureCallbackHolder {
    public Listener listener;

    public interface Listener {
        void onAdFailedToLoad(int errorCode) throws RemoteException;
    }
}
