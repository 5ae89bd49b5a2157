// Stand-in for Firebase Remote Config's setConfigSettingsAsync callable (R8-merged; kind 0 stores the settings).
package B4;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Void> {
    public final c_2 remoteConfig;
    public final int kind;
    public final h_2 settings;

    public a_2(c_2 remoteConfig, int kind, h_2 settings) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.g.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).apply();
        return null;
    }
}
