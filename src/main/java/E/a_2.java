/*
 * Executor whose execute hands each task to CameraX's direct executor, which runs it on the
 * calling thread.
 */
package E;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;

/**
 * CameraX's direct executor (CameraXExecutors.directExecutor()).
 */
public final class a_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        CameraXExecutors.directExecutor().execute(command);
    }
}
