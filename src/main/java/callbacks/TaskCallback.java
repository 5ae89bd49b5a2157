/*
 * Copies three Remote Config flags into the preferences once a fetch finishes.
 */
package callbacks;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.example.designmaker.App;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Ref;

import prefs.PrefsManager;

/**
 * Remote Config fetch-and-activate listener (kind 19): copies the remote flags into the app's
 * preferences, where the screens read them.
 */
public final class TaskCallback implements OnCompleteListener<Object> {
    public final Ref.ObjectRef<FirebaseRemoteConfig> remoteConfigRef;
    public final int kind;

    public TaskCallback(Ref.ObjectRef<FirebaseRemoteConfig> remoteConfigRef, int kind) {
        this.remoteConfigRef = remoteConfigRef;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
        // The config must be placed in the ref before the task completes. The values are read
        // whatever the task's outcome, so after a failed fetch the flags hold what was already
        // active.
        FirebaseRemoteConfig remoteConfig = remoteConfigRef.element;
        PrefsManager prefs = App.prefsHolder;
        for (String key : new String[]{"isProScreenON", "ENABLE_DISABLE_KEY", "APP_OPEN_AD"}) {
            // getBoolean yields false for a key with no remote or default value, and the
            // preference is then written as false.
            prefs.putBoolean(key, remoteConfig.getBoolean(key));
        }
    }
}
