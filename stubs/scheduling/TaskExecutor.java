// Stand-in for WorkManager's TaskExecutor.
package scheduling;

public interface TaskExecutor {
}
