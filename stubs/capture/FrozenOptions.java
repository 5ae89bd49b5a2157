// Compile-only stand-in for CameraX's OptionsBundle, reached only from app/dispatch/DefaultSettings.
package capture;

public final class FrozenOptions {
    public static FrozenOptions from(MutableOptions options) {
        return new FrozenOptions();
    }
}
