// Stand-in for CameraX's CameraSelector: c is DEFAULT_BACK_CAMERA.
package A;

public final class p_2 {
    public static final p_2 c = new p_2();
}
