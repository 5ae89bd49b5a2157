// Compile-only stand-in for Google's data-transport JobInfoSchedulerService, reached only from library cases of app.dispatch.TaskRunnable.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

public abstract class JobInfoSchedulerService extends JobService {
}
