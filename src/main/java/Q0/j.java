/*
 * Reports the ruler's resting position to its callbacks when a scroll ends: the position of the
 * first visible item, divided by five.
 */
package Q0;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.designmaker.editing.editor.RulerView;

/**
 * Scroll listener of the size ruler (kind 2): when the ruler stops, its first visible tick is
 * reported to the ruler's callbacks as a progress value at five ticks per step, the inverse of
 * RulerView.setProgress, which brings tick progress * 5 to the start of the ruler.
 */
public final class j extends RecyclerView.OnScrollListener {

    public final RulerView ruler;

    public final int kind;

    public j(RulerView ruler, int kind) {
        this.ruler = ruler;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the change to idle reports anything, so drags and flings stay silent until the list
        // settles. Without callbacks, nothing is computed.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || this.ruler.getCallBacks() == null) {
            return;
        }
        // The list must use a LinearLayoutManager, or this cast throws ClassCastException.
        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Integer division groups five items per index: items 0 to 4 give 0, and item 12 gives 2.
        this.ruler.getCallBacks().onIndexSelected(position / 5);
    }
}
