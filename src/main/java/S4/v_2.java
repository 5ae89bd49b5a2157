/*
 * Returns a new a_2 on every call; each one forwards to CameraX's direct executor.
 */
package S4;

import E.a_2;

/**
 * a() is CameraXExecutors.directExecutor().
 */
public final class v_2 {
    public static a_2 a() {
        return new a_2();
    }
}
