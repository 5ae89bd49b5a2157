// Compile-only stand-in for CameraX camera2's Camera2DeviceSurfaceManager.
package j1;

import android.content.Context;

import java.util.LinkedHashSet;

import A.r_2;

public final class b_2 {
    /**
     * Reads no camera data and never throws, unlike Camera2DeviceSurfaceManager, which builds
     * surface combinations for each camera id.
     */
    public b_2(Context context, Object cameraManager, LinkedHashSet cameraIds) throws r_2 {
    }
}
