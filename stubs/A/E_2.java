// Stand-in for CameraX's ImageCapture use case.
package A;

public final class E_2 {
}
