/*
 * Lays ruler items on an arc by shifting each one down according to its distance from the list's
 * horizontal centre. The shift is recomputed after every scroll and every layout, so items keep
 * their place on the curve while moving. The radius comes from the view mode, and nothing is bent
 * until that mode is set.
 */
package com.example.designmaker.editing.editor.circularview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import viewmode.EditorCallback;

/**
 * Horizontal ruler list whose items sit on an arc; it can snap to the centre and loop.
 */
public class CircleRecyclerView extends RecyclerView {
    private EditorCallback viewMode;
    private boolean needLoop;

    public CircleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewMode(EditorCallback viewMode) {
        this.viewMode = viewMode;
    }

    /**
     * attachToRecyclerView throws if a fling listener is already set, so this may be called with
     * true only once.
     */
    public void setNeedCenterForce(boolean needCenterForce) {
        if (needCenterForce) {
            new LinearSnapHelper().attachToRecyclerView(this);
        }
    }

    public void setNeedLoop(boolean needLoop) {
        this.needLoop = needLoop;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        bendChildren();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        bendChildren();
    }

    // Moves each child down by its distance from the centre along a circle of radius viewMode.height
    private void bendChildren() {
        if (viewMode == null) {
            return;
        }
        float radius = viewMode.height;
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // dx is capped at the radius, which keeps the square root real; children farther out
            // all drop by the full radius.
            float dx = Math.min(Math.abs(child.getLeft() + child.getWidth() / 2f - center), radius);
            child.setTranslationY(radius - (float) Math.sqrt(radius * radius - dx * dx));
        }
    }
}
