package Q0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class L_2 {

    public static int z(View child) {
        return ((RecyclerView) child.getParent()).getLayoutManager().getDecoratedLeft(child);
    }

    public static int C(View child) {
        return ((RecyclerView) child.getParent()).getLayoutManager().getDecoratedRight(child);
    }
}
