// Stand-in for WorkManager's main-thread / serial executor.
package util;

import java.util.concurrent.Executor;

public interface WorkExecutor extends Executor {
}
