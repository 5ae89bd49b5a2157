// Stand-in for CameraX's PreviewConfig.
package C;

public final class W_2 {
    public final Object config;

    public W_2(Object config) {
        this.config = config;
    }
}
