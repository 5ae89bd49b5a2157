// Compile-only stand-in for WorkManager's Worker, reached only from library cases of app.dispatch2.TaskRunnable.
package androidx.work;

public class Worker {
    public Future Z;

    public Object doWork() {
        return null;
    }

    public static class Future {
        public void k(Object result) {
        }

        public void l(Throwable throwable) {
        }
    }
}
