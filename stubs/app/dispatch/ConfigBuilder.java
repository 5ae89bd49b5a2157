// Compile-only stand-in for CameraX's Preview.Builder (its mutable options), reached only from app/dispatch/DefaultSettings.
package app.dispatch;

import capture.MutableOptions;

public final class ConfigBuilder {
    public final MutableOptions options = new MutableOptions();

    public ConfigBuilder(int kind) {
    }
}
