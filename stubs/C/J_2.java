// Stand-in for CameraX's ImageOutputConfig.validateConfig (R).
package C;

public final class J_2 {
    /**
     * Checks nothing; CameraX throws when a config sets both target aspect ratio and resolution.
     */
    public static void R(W_2 config) {
    }
}
