// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (only its Builder is used).
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    /** The settings builder: the minimum fetch interval in seconds. */
    public static final class Builder {
        public long minimumFetchInterval;
    }
}
