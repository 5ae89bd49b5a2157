/*
 * Keeps one state value and a set of listeners, both guarded by one lock. setState publishes a
 * changed value by copying the listeners and handing the copy, with this tracker, to a task on the
 * executor's worker. removeListener stops tracking once the last listener leaves. Subclasses
 * provide getState, startTracking and stopTracking.
 */
package constraints;

import android.content.Context;

import app.editing.EditorHelper;

import com.google.android.gms.internal.ads.IndexedTask;

import androidx.work.Logger;

import listener.ConstraintListener;

import scheduling.TaskExecutor;

import util.WorkExecutor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class ConstraintTracker {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
    public final Context appContext;
    public final Object lock = new Object();
    /**
     * Insertion-ordered and free of duplicates, so each listener is held at most once.
     */
    public final LinkedHashSet listeners = new LinkedHashSet();
    public Object state;
    public final TaskExecutor taskExecutor;

    public ConstraintTracker(Context context, TaskExecutor executor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = executor;
    }

    public final void removeListener(ConstraintListener listener) {
        synchronized (this.lock) {
            // stopTracking runs only when this call really removed a listener and left the set
            // empty; removing an unknown listener from an empty set does not stop tracking again.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(Object state) {
        synchronized (this.lock) {
            Object obj = this.state;
            // Reference equality and then equals are checked, so an equal value does nothing. Null
            // to non-null passes because obj is null, and non-null to null passes because
            // equals(null) is false.
            if (obj != state) {
                if (obj == null || !obj.equals(state)) {
                    this.state = state;
                    // Copied under the lock so the queued task sees a fixed snapshot that later
                    // removals cannot change.
                    final List listenersList = new ArrayList(this.listeners);
                    ((WorkExecutor) ((EditorHelper) this.taskExecutor).third).execute(new IndexedTask(11, this, listenersList, false));
                }
            }
        }
    }

    public abstract Object getState();

    public abstract void startTracking();

    public abstract void stopTracking();
}
