// Stand-in for WorkManager's ConstraintTracker listener notification (R8-merged Runnable; kind 11).
package com.google.android.gms.internal.ads;

import constraints.ConstraintTracker;

import java.util.List;

import listener.ConstraintListener;

public final class IndexedTask implements Runnable {
    public final int kind;
    public final ConstraintTracker tracker;
    public final List listeners;

    public IndexedTask(int kind, ConstraintTracker tracker, List listeners, boolean flag) {
        this.kind = kind;
        this.tracker = tracker;
        this.listeners = listeners;
    }

    @Override
    public void run() {
        for (Object listener : listeners) {
            ((ConstraintListener) listener).onConstraintChanged(tracker.state);
        }
    }
}
