// Stand-in for CameraX's ImageCapture use case.
package camera;

public final class ImageCapture {
}
