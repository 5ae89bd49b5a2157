// Stand-in for Firebase Remote Config's fetch continuation: reads key=value pairs from the file named by -Dremoteconfig.file (none: no fetched values).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

public final class FetchContinuation implements Continuation<Object, Task<Object>> {
    public final ConfigFetchHandler handler;

    /**
     * The interval and headers are ignored; Firebase uses the interval to answer from its cache
     * when the last fetch is recent enough.
     */
    public FetchContinuation(ConfigFetchHandler handler, long minimumFetchInterval, HashMap headers) {
        this.handler = handler;
    }

    @Override
    public Task<Object> then(Task<Object> cached) throws IOException {
        handler.fetched.clear();
        String path = System.getProperty("remoteconfig.file");
        if (path != null) {
            Properties settings = new Properties();
            try (InputStream in = new FileInputStream(path)) {
                settings.load(in);
            }
            for (String key : settings.stringPropertyNames()) {
                handler.fetched.put(key, settings.getProperty(key));
            }
        }
        return Tasks.forResult(handler.fetched);
    }
}
