// Stand-in for Firebase's FirebaseApp: e = initializeApp, b = getInstance, a = checkNotDeleted, d = the component runtime.
package d4;

import android.content.Context;

import B4.m_2;

public final class g_2 {
    private static g_2 instance;

    public final Components d;

    private g_2(Context context) {
        d = new Components(new m_2(context.getApplicationContext()));
    }

    public static g_2 e(Context context) {
        if (instance == null) {
            instance = new g_2(context);
        }
        return instance;
    }

    public static g_2 b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public void a() {
    }

    /** The component runtime: a(Class) = get. */
    public static final class Components {
        private final m_2 remoteConfig;

        Components(m_2 remoteConfig) {
            this.remoteConfig = remoteConfig;
        }

        public <T> T a(Class<T> type) {
            return type.cast(remoteConfig);
        }
    }
}
