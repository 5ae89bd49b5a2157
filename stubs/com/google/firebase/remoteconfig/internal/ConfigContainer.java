// Stand-in for Firebase Remote Config's ConfigContainer and its Builder.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject configs;

    ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The container builder: configs, then build(). */
    public static final class Builder {
        public JSONObject configs = new JSONObject();

        /**
         * Keeps only the configs here, with no fetch time or experiment data, unlike Firebase's
         * container.
         */
        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(new JSONObject(configs.toString()));
        }
    }
}
