// Compile-only stand-in for CameraX's UseCaseConfig options, reached only from app/dispatch/DefaultSettings.
package capture;

public final class UseCaseOptions {
    public static final Object SURFACE_PRIORITY = new Object();
    public static final Object CAPTURE_TYPE = new Object();
}
