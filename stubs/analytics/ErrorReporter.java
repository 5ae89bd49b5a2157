// Compile-only stand-in for a Firebase Analytics error reporter, reached only from library cases of app.tasks.TaskRunnable.
package analytics;

import app.remote.EventProcessor;

public class ErrorReporter {
    public EventProcessor processor;
}
