// Compile-only stand-in for WorkManager's WorkDatabase, reached only from library cases of app.tasks.TaskRunnable.
package androidx.work.impl;

import app.model2.WorkSpec;

public class WorkDatabase {
    public WorkSpecDao n() {
        return null;
    }

    public static class WorkSpecDao {
        public WorkSpec h(String id) {
            return null;
        }
    }
}
