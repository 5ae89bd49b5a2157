// Compile-only stand-in for CameraX's PreviewConfig, reached only from app/dispatch/DefaultSettings.
package capture;

public final class PreviewSettings {
    public PreviewSettings(Object config) {
    }
}
