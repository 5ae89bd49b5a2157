// Stand-in for Firebase's FirebaseApp: initializeApp, getInstance, checkNotDeleted and the component runtime.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static FirebaseApp instance;

    public final ComponentRuntime componentRuntime;

    private FirebaseApp(Context context) {
        componentRuntime = new ComponentRuntime(new RemoteConfigComponent(context.getApplicationContext()));
    }

    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context);
        }
        return instance;
    }

    public static FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public void checkNotDeleted() {
    }

    /** The component runtime; it holds only the Remote Config component. */
    public static final class ComponentRuntime {
        private final RemoteConfigComponent remoteConfig;

        ComponentRuntime(RemoteConfigComponent remoteConfig) {
            this.remoteConfig = remoteConfig;
        }

        /**
         * Always casts the Remote Config component, so other types throw ClassCastException;
         * Firebase returns the component registered for the type.
         */
        public <T> T get(Class<T> type) {
            return type.cast(remoteConfig);
        }
    }
}
