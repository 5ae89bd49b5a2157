// Compile-only stand-in for WorkManager's ConstraintProxy.BatteryChargingProxy, reached only from library cases of app.tasks.TaskRunnable.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$BatteryChargingProxy {
}
