package Y0;

import android.content.Context;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

public final class d_2 extends CircularProgressDrawable {

    public d_2(Context context) {
        super(context);
    }

    public final void b(float strokeWidth) {
        setStrokeWidth(strokeWidth);
    }
}
