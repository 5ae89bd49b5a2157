// Stand-in for WorkManager's ConstraintListener.
package listener;

public interface ConstraintListener {
    void onConstraintChanged(Object newValue);
}
