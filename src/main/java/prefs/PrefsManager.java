/*
 * Reads and writes only booleans, always through the initialized guard.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * Wrapper over the app's default SharedPreferences file. App.onCreate assigns preferences and then
 * sets initialized; before that every read gives false and writes are dropped.
 */
public final class PrefsManager {
    public SharedPreferences preferences;
    public boolean initialized;

    public boolean getBoolean(String key) {
        // The guard comes first, so preferences is never touched before initialization; a missing
        // key reads as false.
        return initialized && preferences.getBoolean(key, false);
    }

    public boolean isEnabled(String key) {
        return getBoolean(key);
    }

    public void putBoolean(String key, boolean value) {
        if (initialized) {
            // apply updates the in-memory values at once and writes to disk in the background,
            // with no success result.
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    public void setFlag(String key) {
        putBoolean(key, true);
    }
}
