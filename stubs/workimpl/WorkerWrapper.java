// Compile-only stand-in for WorkManager's WorkerWrapper, reached only from library cases of app.tasks.TaskRunnable.
package workimpl;

import app.model2.WorkSpec;

import concurrent.ListenableFuture;

import work.ListenableWorkerResult;

public class WorkerWrapper {
    public static String TAG;
    public ListenableFuture innerFuture;
    public ListenableWorker listenableWorker;
    public ListenableWorkerResult resultValue;
    public WorkSpec workSpec;

    public void cleanUp() {
    }

    public static class ListenableWorker {
        /**
         * Always null here, whereas a real worker returns a future of its result.
         */
        public ListenableFuture startWork() {
            return null;
        }
    }
}
