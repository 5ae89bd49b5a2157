// Compile-only stand-in for WorkManager's constraint work queue, reached only from library cases of app.tasks.TaskRunnable.
package tracking;

import app.model2.WorkSpec;

import java.util.List;
import java.util.Map;

public class WorkQueue {
    public Callback callback;
    public List<WorkSpec> changedWorkSpecs;
    public Object lock;
    public Map<String, WorkSpec> workSpecs;

    public static class Callback {
        public void notifyChanged(Object workSpecs) {
        }
    }
}
