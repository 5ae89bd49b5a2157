// Stand-in for CameraX's Preview use case.
package camera;

/**
 * Ignores its config, which CameraX's Preview applies.
 */
public final class Preview {
    public static Object t;
    public Object n;
    public Object surfaceProvider;

    public Preview(C.W_2 config) {
    }

    public final void setSurfaceProvider(Object surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}
