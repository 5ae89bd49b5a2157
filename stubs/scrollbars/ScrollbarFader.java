// Compile-only stand-in for RecyclerView's FastScroller, reached only from library cases of app.dispatch2.TaskRunnable.
package scrollbars;

import android.animation.ValueAnimator;

public class ScrollbarFader {
    public int animationState;
    public ValueAnimator fadeAnimator;
}
