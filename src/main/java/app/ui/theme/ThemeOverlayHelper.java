/*
 * Picks the context a view should inflate with, based on a theme overlay attribute. It reads the
 * overlay id through styleAttrs and wraps the context in a ContextThemeWrapper with it. Afterwards
 * it applies the theme from android:theme, or from the second entry of themeAttrs, on top. That
 * makes the view's own theme win over the overlay. It returns the input context when no overlay is
 * set or the context already uses it.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.example.designmaker.R;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayHelper {

    public static final int[] themeAttrs = {android.R.attr.theme, 2130904278};

    public static final int[] styleAttrs = {R.attr.theme_overlay};

    // Wraps the context in the overlay theme from the attributes, unless it already carries that overlay.
    public static Context resolveThemedContext(Context context, AttributeSet attrs, int defAttr, int defRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleAttrs, defAttr, defRes);
        // 0 means the attribute is absent, or no default style supplied it.
        int themeOverlayResId = typedArray.getResourceId(0, 0);
        typedArray.recycle();

        // Comparing resource ids keeps a context that already uses this overlay from being wrapped
        // a second time.
        boolean alreadyWrapped = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResId;

        if (themeOverlayResId == 0 || alreadyWrapped) {
            return context;
        }

        ContextThemeWrapper wrapped = new ContextThemeWrapper(context, themeOverlayResId);

        // The second read uses the unwrapped context and no default style, so only values from the
        // given attributes or the base theme count.
        typedArray = context.obtainStyledAttributes(attrs, themeAttrs);
        int appThemeResId = typedArray.getResourceId(0, 0);

        int fallbackResId = typedArray.getResourceId(1, 0);
        typedArray.recycle();

        // android:theme takes precedence. If both ids are 0, the wrapper keeps just the overlay.
        final int themeResId = appThemeResId != 0 ? appThemeResId : fallbackResId;
        if (themeResId != 0) {
            // force true lets this theme's values replace those the overlay already set.
            wrapped.getTheme().applyStyle(themeResId, true);
        }
        return wrapped;
    }
}
