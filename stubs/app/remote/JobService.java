// Compile-only stand-in for the Firebase Analytics job service, reached only from library cases of app.tasks.TaskRunnable.
package app.remote;

import android.app.job.JobParameters;

public class JobService {
    public void jobFinished(JobParameters params) {
    }
}
