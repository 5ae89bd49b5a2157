// Stand-in for CameraX's use-case builders (kind 2 Preview.Builder, kind 1 ImageCapture.Builder); b is the mutable config.
package A;

import camera.ImageCapture;

public final class w_2 {
    public final int kind;
    public final Object b = new Object();

    public w_2(int kind) {
        this.kind = kind;
    }

    /**
     * Builds an ImageCapture for every kind; Preview.Builder builds a Preview.
     */
    public final ImageCapture b() {
        return new ImageCapture();
    }
}
