// Stand-in for WorkManager's BroadcastReceiverConstraintTracker receiver (R8-merged; kind 7 forwards to the tracker).
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import constraints.BroadcastReceiverConstraintTracker;

/**
 * Forwards every non-null intent to the tracker; kind is stored but never read.
 */
public final class ConstraintReceiver extends BroadcastReceiver {
    public final BroadcastReceiverConstraintTracker tracker;
    public final int kind;

    public ConstraintReceiver(BroadcastReceiverConstraintTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            tracker.onReceive(intent);
        }
    }
}
