// Compile-only stand-in for Material SideSheetBehavior's settle runnable, reached only from library cases of app.dispatch.DeferredAction.
package sidesheet;

import drag.DragHelper;

public class SettleTracker {
    public Object behavior;
    public DragHelper viewDragHelper;
    public boolean posted;
    public int targetState;

    /**
     * Posts nothing here; SideSheetBehavior's tracker posts a runnable that keeps the sheet
     * settling.
     */
    public void continueSettlingToState(int state) {
    }
}
