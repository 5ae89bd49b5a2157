// Stand-in for Firebase Remote Config's setConfigSettingsAsync callable (R8-merged; kind 0 stores the settings).
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

/**
 * Ignores kind and stores only the interval, whereas Remote Config also saves the fetch timeout.
 */
public final class SetConfigSettingsCallable implements Callable<Void> {
    public final FirebaseRemoteConfig remoteConfig;
    public final int kind;
    public final FirebaseRemoteConfigSettings.Builder settings;

    public SetConfigSettingsCallable(FirebaseRemoteConfig remoteConfig, int kind, FirebaseRemoteConfigSettings.Builder settings) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.fetchHandler.metadataClient.preferences.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval).apply();
        return null;
    }
}
