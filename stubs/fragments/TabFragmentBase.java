// Compile-only stand-in for androidx.fragment.app.Fragment internals (mTag, mViewLifecycleOwner, child state, execPendingActions), reached only from library cases of PurchaseListHandler, DeferredAction and dispatch2.TaskRunnable.
package fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class TabFragmentBase extends Fragment {

    public String tag;

    public ViewLifecycleOwner viewLifecycleOwner;

    public Bundle savedState;

    public ChildHost childHost;

    /**
     * Ignores allowStateLoss; the child manager's executePendingTransactions always runs pending
     * actions allowing state loss.
     */
    public final void executePendingActions(boolean allowStateLoss) {
        getChildFragmentManager().executePendingTransactions();
    }

    public static final class ChildHost {

        public StateStore stateStore;
    }

    public static final class StateStore {

        public void restoreState(Object state) {
        }
    }
}
