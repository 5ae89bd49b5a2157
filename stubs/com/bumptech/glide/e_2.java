// Compile-only stand-in for androidx.core HandlerCompat, reached only from library cases of app.tasks.DispatchingCallback.
package com.bumptech.glide;

import android.os.Handler;
import android.os.Looper;

public class e_2 {
    /**
     * Null here; HandlerCompat.createAsync returns a Handler.
     */
    public static Handler a(Looper looper) {
        return null;
    }
}
