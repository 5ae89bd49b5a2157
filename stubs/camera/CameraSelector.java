// Stand-in for CameraX's CameraSelector.
package camera;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
}
