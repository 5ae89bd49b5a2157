// Stand-in for Firebase Remote Config's activate() continuation: the fetched values become the active ones.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Unlike Remote Config, this compares values rather than fetch times and keeps the fetched values.
 */
public final class ActivateContinuation implements SuccessContinuation<Object, Object> {
    public final FirebaseRemoteConfig remoteConfig;

    public ActivateContinuation(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Object> then(Object ignored) {
        boolean changed = !remoteConfig.fetchHandler.fetched.equals(remoteConfig.active);
        remoteConfig.active.clear();
        remoteConfig.active.putAll(remoteConfig.fetchHandler.fetched);
        return Tasks.forResult(changed);
    }
}
