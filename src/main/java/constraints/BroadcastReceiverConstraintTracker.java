/*
 * Turns system broadcasts into constraint tracking. startTracking registers one ConstraintReceiver
 * on the application context with the filter the subclass supplies, and stopTracking unregisters
 * that same instance. Subclasses decide which intents to match and handle each delivered Intent in
 * onReceive.
 */
package constraints;

import receiver.ConstraintReceiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.Logger;

import scheduling.TaskExecutor;

public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker {
    public static final String TAG2 = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    /**
     * One receiver object per tracker, so the instance passed to unregisterReceiver is the one
     * that was registered.
     */
    public final ConstraintReceiver receiver = new ConstraintReceiver(this, 7);

    public BroadcastReceiverConstraintTracker(Context context, TaskExecutor executor) {
        super(context, executor);
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void onReceive(Intent intent);

    @Override
    public final void startTracking() {
        Logger.get().info(TAG2, getClass().getSimpleName().concat(": registering receiver"));
        // appContext comes from getApplicationContext in the base constructor, so registration
        // does not depend on the caller's context.
        this.appContext.registerReceiver(this.receiver, getIntentFilter());
    }

    @Override
    public final void stopTracking() {
        Logger.get().info(TAG2, getClass().getSimpleName().concat(": unregistering receiver"));
        this.appContext.unregisterReceiver(this.receiver);
    }
}
