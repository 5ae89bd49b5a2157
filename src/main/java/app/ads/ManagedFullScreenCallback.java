/*
 * Full-screen content callback whose mode, set by the constructor used, picks what target holds.
 * Mode 0 holds an AppOpenAdManager: on dismissal it notifies adListener, clears the ad and the
 * showing flag, and preloads the next ad. That preload uses AppOpenLoadCallback mode 1, so the ad
 * is stored but not shown, and the ad unit alternates through a stored preference flag. A failed
 * show notifies adListener and clears the ad without reloading. Mode 1 holds the listener argument
 * and forwards the closed and opened events to it through remote calls on the main thread.
 */
package app.ads;

import prefs.PrefsManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import R2.j;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.example.designmaker.App;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.e9;
import com.google.android.gms.internal.ads.gc;
import com.google.android.gms.internal.ads.oq;

import com.google.android.gms.common.internal.Preconditions;

import callbacks.AdCallbacks;

// Google Admobのapp openアドのコンテントのコールバック

public final class ManagedFullScreenCallback extends FullScreenContentCallback {
    /**
     * This is 0 or 1, and it decides which cast every handler applies to target.
     */
    public final int mode;
    public final Object target;

    public ManagedFullScreenCallback(AppOpenAdManager contextObject) {
        this.mode = 0;
        this.target = contextObject;
    }

    /**
     * Only the listener is kept, and the handlers later cast it to oq.
     */
    public ManagedFullScreenCallback(AbstractAdViewAdapter contextObject, j listener) {
        this.mode = 1;
        this.target = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                // Japanese: 広告が閉じられた際に次の広告を事前にロードするためのコールバック
                // English: Callback function for preloading the next ad after the current ad is closed.
                Object object = target;
                AppOpenAdManager appOpenAdManager2 = (AppOpenAdManager)object;
                AdCallbacks adCallbacks = appOpenAdManager2.adListener;
                if (adCallbacks != null) adCallbacks.onDismissed();
                Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
                // Clearing both fields lets showAdIfAvailable show the next ad once it is stored.
                appOpenAdManager2.appOpenAd = null;
                appOpenAdManager2.isShowingAd = false;
                // No new request is sent while a load is already running.
                if (!(appOpenAdManager2.isLoading)) {
                    Log.d("AppOpenAdManager", "Send laod Request laodAd2");
                    PrefsManager pre = App.prefsHolder;
                    String id = "ca-app-pub-XXXXXXXXXXXXXXXX/APP_OPEN_PRIMARY";
                    // For example, with the flag false the secondary unit is used and the flag
                    // becomes true; the next dismissal then uses the primary unit and sets the
                    // flag back to false.
                    if (!(pre.getBoolean("openAdIdShift"))) {
                        id = "ca-app-pub-XXXXXXXXXXXXXXXX/APP_OPEN_SECONDARY";
                    }
                    // Alternate between the two ad unit ids on every load.
                    pre.putBoolean("openAdIdShift",
                            !(pre.getBoolean("openAdIdShift")));
                    // Setting isLoading before the request stops a second dismissal from sending a
                    // duplicate; AppOpenLoadCallback clears it on success or failure.
                    appOpenAdManager2.isLoading = true;
                    AdRequest.Builder builder = new AdRequest.Builder(21);
                    AdRequest request = new AdRequest(builder);
                    Context currentActivity = App.context;
                    // Mode 1 stores the loaded ad without showing it.
                    AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(appOpenAdManager2, 1);
                    AppOpenAd.load(currentActivity, id, request, loadCallback);
                }
                break;
            case 1:
                Object object2 = target;
                oq oqVar = (oq)object2;
                // checkMainThread throws if this runs off the main thread, so the remote call
                // below never runs there.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                gc.b("Adapter called onAdClosed.");
                try {
                    ((e9)oqVar.V).d();
                } catch (RemoteException remoteException) {
                    // The remote failure is logged and not rethrown, so the dismissal handling
                    // still returns normally.
                    gc.i("#007 Could not call remote method.", remoteException);
                }
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        switch (mode) {
            case 0:
            Object object = target;
            AppOpenAdManager appOpenAdManager = (AppOpenAdManager)object;
            AdCallbacks adCallbacks = appOpenAdManager.adListener;
            if (adCallbacks != null) adCallbacks.onShowFailed();
            Log.d("AppOpenAdManager", error.message);
            // Unlike a dismissal, a failed show starts no reload, so a new ad needs a separate
            // load.
            appOpenAdManager.appOpenAd = null;
            appOpenAdManager.isShowingAd = false;
            case 1:
            break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0:
                // Mode 0 only logs here; the manager's state stays unchanged until the ad is
                // dismissed or fails.
                AdCallbacks adCallbacks = ((AppOpenAdManager)target).adListener;
                Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
                break;
            case 1:
                Object object = target;
                oq oqVar = (oq)object;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                gc.b("Adapter called onAdOpened.");
                try {
                    ((e9)oqVar.V).W();
                } catch (RemoteException remoteException) {
                    // As on close, a failed remote call is only logged.
                    gc.i("#007 Could not call remote method.", remoteException);
                }
                break;
        }
    }
}
