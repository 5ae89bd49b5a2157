// Stand-in for CameraX's OptionsBundle: a = from(config).
package C;

public final class V_2 {
    /**
     * Returns the argument itself; OptionsBundle.from builds a new bundle.
     */
    public static Object a(Object config) {
        return config;
    }
}
