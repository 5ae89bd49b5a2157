// Compile-only stand-in for CameraX's ImageOutputConfig options, reached only from app/dispatch/DefaultSettings.
package capture;

public final class OutputOptions {
    public static final Object TARGET_ASPECT_RATIO = new Object();
    public static final Object SIZE_SELECTOR = new Object();
}
