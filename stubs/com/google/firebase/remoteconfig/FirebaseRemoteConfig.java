// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: active values over the defaults of the app's XML.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    public final Context context;
    public final Executor executor = l4.i.INSTANCE;
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler;
    final Map<String, String> active = new HashMap<>();

    FirebaseRemoteConfig(Context context) {
        this.context = context;
        fetchHandler = new ConfigFetchHandler(context);
    }

    public String getString(String key) {
        String value = active.get(key);
        if (value == null && defaultConfigsCache.container != null) {
            value = defaultConfigsCache.container.configs.optString(key, null);
        }
        return value == null ? "" : value;
    }

    /**
     * Only "1" and "true" (any case) count here; Firebase also accepts t, yes, y and on.
     */
    public boolean getBoolean(String key) {
        String value = getString(key);
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }
}
