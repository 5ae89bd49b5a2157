// Stand-in for CameraX's Preview use case: B sets the surface provider.
package A;

public final class S_2 {
    public static Object t;
    public Object n;
    public Object surfaceProvider;

    public S_2(C.W_2 config) {
    }

    public final void B(Object surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}
