// Compile-only stand-in for the Firebase Analytics config store, reached only from library cases of app.tasks.TaskRunnable.
package app.remote;

import java.util.Map;

public class EventStore {
    public ConfigManager configManager;
    public Map<String, Object> configs;

    public static class ConfigManager {
        public Object getConfig(String appId) {
            return null;
        }
    }
}
