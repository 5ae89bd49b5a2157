/*
 * Forwards capture outcomes in one of two ways, chosen by mode. Mode 0 stores each outcome in a
 * result collector under the collector's lock and then signals a change. Every other mode sends
 * the outcome to each repeating callback of each member in a session set, wrapped with that
 * setup's tag.
 */
package app.dispatch;

import capture.CaptureListener;
import capture.CaptureOutcome;
import capture.CaptureSetup;
import results.StoredOutcome;
import session.SessionSet;
import session.TaggedOutcome;

import java.util.List;
import java.util.Set;

public final class EventForwarder extends CaptureListener {
    public final int mode;
    public final Object target;

    public EventForwarder(Object obj, int n) {
        super();
        this.mode = n;
        this.target = obj;
    }

    @Override
    public final void onEvent(CaptureOutcome outcome) {
        switch (this.mode) {
            // Reached for every mode other than 0.
            default: {
                // Hand the outcome to every repeating callback of every session member
                for (SessionMember member : (Set<SessionMember>)((SessionSet)this.target).members) {
                    CaptureSetup setup = member.setup;
                    for (CaptureListener listener : (List<CaptureListener>)setup.repeating.callbacks) {
                        // Each listener gets a fresh TaggedOutcome that wraps the same outcome
                        // with the setup's repeating tag.
                        listener.onEvent(new TaggedOutcome(outcome, setup.repeating.tag));
                    }
                }
                return;
            }
            case 0: {
                ResultCollector collector = (ResultCollector)this.target;
                // Under the lock, a closed collector drops the outcome; otherwise it is stored
                // under its tag and the change signal also runs before the lock is released.
                synchronized (collector.lock) {
                    if (!collector.closed) {
                        collector.results.put(outcome.getTag(), new StoredOutcome(outcome));
                        collector.onResultsChanged();
                    }
                }
                return;
            }
        }
    }
}
