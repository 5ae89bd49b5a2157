// Stand-in for Firebase Remote Config's ConfigFetchHandler: fetches read the local settings file named by -Dremoteconfig.file.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final Executor executor = l4.i.INSTANCE;
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigMetadataClient metadataClient;
    public final Map<String, String> customHttpHeaders = new HashMap<>();
    public final Map<String, String> fetched = new HashMap<>();

    /**
     * Takes only a context; Firebase's constructor receives its executor, caches and metadata
     * client.
     */
    public ConfigFetchHandler(Context context) {
        metadataClient = new ConfigMetadataClient(context);
    }
}
