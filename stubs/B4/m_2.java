// Stand-in for Firebase Remote Config's RemoteConfigComponent: c() = the default FirebaseRemoteConfig.
package B4;

import android.content.Context;

public final class m_2 {
    private final c_2 remoteConfig;

    public m_2(Context context) {
        remoteConfig = new c_2(context);
    }

    public c_2 c() {
        return remoteConfig;
    }
}
