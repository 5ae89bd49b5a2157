// Stand-in for Firebase Remote Config's ConfigMetadataClient (its preferences).
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigMetadataClient {
    public final SharedPreferences preferences;

    /**
     * Opens one fixed preferences file; Firebase names it per app and namespace.
     */
    ConfigMetadataClient(Context context) {
        preferences = context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE);
    }
}
