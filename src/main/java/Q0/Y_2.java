package Q0;

import androidx.recyclerview.widget.RecyclerView;

public class Y_2 extends RecyclerView.State {
}
