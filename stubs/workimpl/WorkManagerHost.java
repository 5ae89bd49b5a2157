// Compile-only stand-in for WorkManager's StartWorkRunnable host, reached only from library cases of app.tasks.TaskRunnable.
package workimpl;

import runtime.RuntimeExtras;

public class WorkManagerHost {
    public Processor processor;

    public static class Processor {
        /**
         * Empty here, whereas the WorkManager Processor starts the named work.
         */
        public void startWork(String workSpecId, RuntimeExtras extras) {
        }
    }
}
