// Compile-only stand-in for WorkManager's ConstraintProxy.BatteryNotLowProxy, reached only from library cases of app.tasks.TaskRunnable.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$BatteryNotLowProxy {
}
