/*
 * Acts once per scroll, when the list comes to rest, and only when callbacks are set.
 */
package scrolling;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.example.designmaker.editing.editor.CircularRulerView;
import utils.ScreenWidthKt;

/**
 * When the circular ruler stops, reports its value to the ruler's callbacks: the first visible
 * item counted from the middle of the looping list, the inverse of CircularRulerView.setProgress.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    private final CircularRulerView ruler;

    public RecyclerScrollListener(CircularRulerView ruler, int kind) {
        this.ruler = ruler;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || ruler.getCallBacks() == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Screens wider than 720 dp count a partly visible first item; narrower ones use the first
        // fully visible item.
        boolean wide = ScreenWidthKt.screenWidthDp(ruler.getContext()) > 720;
        int position = wide ? layoutManager.findFirstVisibleItemPosition() : layoutManager.findFirstCompletelyVisibleItemPosition();
        // When nothing is visible, or on a narrow screen no item is fully visible, nothing is
        // reported.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The offset differs by one between the two cases. With 1000 items, a narrow screen gives
        // middle 486, so position 496 reports 10; a wide screen gives middle 485, so position 485
        // reports 0.
        int middle = ruler.getAdapter().getItemCount() / 2 - (wide ? 15 : 14);
        ruler.getCallBacks().onColorSelected(position - middle);
    }
}
