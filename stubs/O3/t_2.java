// Compile-only stand-in for Material's ScrimInsetsFrameLayout, reached only from library cases of app.tasks.DispatchingCallback.
package O3;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class t_2 extends FrameLayout {
    public Drawable U;
    public Rect V;

    public t_2(Context context) {
        super(context);
    }
}
