package k;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public final class d_2 extends ContextThemeWrapper {

    public final int a;

    public d_2(Context base, int themeResId) {
        super(base, themeResId);
        this.a = themeResId;
    }
}
