// Compile-only stand-in for CameraX's UseCaseConfigFactory.CaptureType, reached only from app/dispatch/DefaultSettings.
package capture;

public final class CaptureType {
    public static final CaptureType PREVIEW = new CaptureType();
}
