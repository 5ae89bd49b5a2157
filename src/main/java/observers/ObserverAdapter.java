/*
 * Every AdapterDataObserver callback, whatever range, payload or move it describes, makes the same
 * single call on the stored mediator, so the arguments never affect the result.
 */
package observers;

import androidx.recyclerview.widget.RecyclerView;

import Y3.k_2;

/**
 * TabLayoutMediator's adapter observer: any change in the pager's adapter refills the tabs.
 */
public final class ObserverAdapter extends RecyclerView.AdapterDataObserver {
    private final k_2 mediator;

    public ObserverAdapter(k_2 mediator, int kind) {
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.a();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        mediator.a();
    }

    /**
     * Without this override the base class routes payload changes to the two-argument method,
     * which makes the same call; either way there is exactly one call per change.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        mediator.a();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        mediator.a();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        mediator.a();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        mediator.a();
    }
}
