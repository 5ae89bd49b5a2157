// Compile-only stand-in for CoordinatorLayout's private inset state (mLastInsets, mDrawStatusBarBackground), reached only from library cases of app.tasks.DispatchingCallback.
package a0;

import android.content.Context;
import android.view.ViewGroup;

import o0.v0_2;

public abstract class InsetsLayout extends ViewGroup {
    public v0_2 k0;
    public boolean l0;

    public InsetsLayout(Context context) {
        super(context);
    }
}
