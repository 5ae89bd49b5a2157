// Compile-only stand-in for Material BottomSheetBehavior's settle runnable, reached only from library cases of app.dispatch2.TaskRunnable.
package sheets;

public class SettleTracker {
    public Object behavior;
    public drag.DragHelper viewDragHelper;
    public boolean isScheduled;
    public int targetState;

    public void settle(int state) {
    }
}
