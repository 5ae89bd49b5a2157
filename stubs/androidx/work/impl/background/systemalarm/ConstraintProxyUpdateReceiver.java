// Compile-only stand-in for WorkManager's ConstraintProxyUpdateReceiver, reached only from library cases of app.tasks.TaskRunnable.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxyUpdateReceiver {
    public static String a;
}
