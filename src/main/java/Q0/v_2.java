package Q0;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class v_2 extends LinearSnapHelper {

    public v_2(int kind) {
    }

    public final void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
