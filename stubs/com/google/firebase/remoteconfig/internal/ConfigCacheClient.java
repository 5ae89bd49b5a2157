// Stand-in for Firebase Remote Config's ConfigCacheClient: get and put both answer with a finished task.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Tasks;

import y3.n_2;

/**
 * Keeps the configs only in memory here; Firebase's cache client also writes them to file storage.
 */
public final class ConfigCacheClient {
    public ConfigContainer container;

    public n_2 get() {
        return new n_2(Tasks.forResult(container));
    }

    public n_2 put(ConfigContainer configs) {
        container = configs;
        return new n_2(Tasks.forResult(configs));
    }
}
