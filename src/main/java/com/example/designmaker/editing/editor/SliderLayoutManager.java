/*
 * A horizontal LinearLayoutManager that makes its RecyclerView snap items into place and reports
 * which item ends up nearest the middle. When attached, it keeps the RecyclerView and adds a
 * LinearSnapHelper unless a fling listener is already set. Each time scrolling comes to rest, it
 * measures every attached child against the list's center and passes the nearest child's adapter
 * position to pageListener. Horizontal scroll requests are passed to the superclass only while the
 * orientation is still horizontal.
 */
package com.example.designmaker.editing.editor;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.editing.listeners.SelectCallback;

public final class SliderLayoutManager extends LinearLayoutManager {
    /**
     * Set in onAttachedToWindow; each use below throws an uninitialized-property error if it is
     * still null.
     */
    public RecyclerView recyclerView;
    /**
     * Optional; when null, the settled position is computed but not reported.
     */
    public SelectCallback pageListener;

    public SliderLayoutManager() {
        super(null);
        // 0 is LinearLayoutManager.HORIZONTAL.
        setOrientation(0);
    }

    @Override
    public final void onAttachedToWindow(RecyclerView recyclerView) {
        Intrinsics.checkNotNull(recyclerView);
        this.recyclerView = recyclerView;
        // Attach a snap helper unless a fling listener is already set
        if (recyclerView.getOnFlingListener() == null) {
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 != null) {
                snapHelper.attachToRecyclerView(recyclerView2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
        }
    }

    @Override
    public final void onScrollStateChanged(int newState) {
        // When scrolling stops, report the position of the child closest to the center
        if (newState == 0) {
            try {
                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                int right = recyclerView.getRight();
                RecyclerView recyclerView2 = this.recyclerView;
                if (recyclerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                int halfWidth = (right - recyclerView2.getLeft()) / 2;
                RecyclerView recyclerView3 = this.recyclerView;
                if (recyclerView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                // Child edges are in the list's own coordinates, so its center is halfWidth
                // wherever the list sits. Example: left 100 and right 1180 give center 540.
                int center = halfWidth;
                RecyclerView recyclerView4 = this.recyclerView;
                if (recyclerView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                // width starts as the largest distance allowed and afterwards holds the smallest
                // distance found so far; a child whose center is a full list width or more away is
                // never chosen.
                int width = recyclerView4.getWidth();
                RecyclerView recyclerView5 = this.recyclerView;
                if (recyclerView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                int childCount = recyclerView5.getChildCount();
                int closestPosition = -1;
                // Example: a center of 540 with children centered at 400 and 560 gives distances
                // 140 and 20, so the second child's position wins; on a tie the earlier child
                // stays because the test is strict.
                for (int i2 = 0; i2 < childCount; i2++) {
                    RecyclerView recyclerView6 = this.recyclerView;
                    if (recyclerView6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    View childAt = recyclerView6.getChildAt(i2);
                    // Example: left 200 and right 600 give a child center of 400.
                    int childCenter = getDecoratedLeft(childAt) + (getDecoratedRight(childAt) - getDecoratedLeft(childAt)) / 2;
                    int distance = Math.abs(childCenter - center);
                    if (distance < width) {
                        if (this.recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                        closestPosition = recyclerView6.getChildAdapterPosition(childAt);
                        width = distance;
                    }
                }
                // With no children, or none close enough, -1 is reported.
                SelectCallback listener = this.pageListener;
                if (listener != null) {
                    listener.onSelect(closestPosition);
                }
            } catch (Exception e) {
                // Any exception here is printed and swallowed, so the listener is not called for
                // that stop.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final int scrollHorizontallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Delegate only while the layout orientation is horizontal
        if (getOrientation() == 0) {
            return super.scrollHorizontallyBy(delta, recycler, state);
        }
        // Returning 0 reports that none of the requested distance was scrolled.
        return 0;
    }
}
