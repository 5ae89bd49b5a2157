// Compile-only stand-in for CameraX SequentialExecutor, reached only from library cases of app.dispatch2.TaskRunnable.
package executors;

import java.util.ArrayDeque;

public class SerialQueueExecutor {
    public long generation;
    public ArrayDeque<Runnable> queue;
    public int state;
}
