/*
 * Coroutine body that TemplateDownloadHandler launches on the main dispatcher once a download
 * finishes. It publishes the file's path through the shared static AppState.currentPath.
 * create(...) copies the file reference into each new instance, and invoke(...) runs that copy
 * once.
 */
package app.continuation;

import app.dispatch.AppState;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

/**
 * Task that stores the downloaded file's path in AppState.currentPath when it runs. create(...)
 * builds a fresh copy bound to the given continuation.
 */
public final class SaveDownloadPathTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Passed on by create(...) to every new instance. It must be non-null, or getPath() throws
     * when the task runs.
     */
    public final File file;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveDownloadPathTask(this.file, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        SaveDownloadPathTask task = (SaveDownloadPathTask) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // getPath() returns the path exactly as given when the File was built, so it may be
        // relative.
        String path = this.file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        // Overwrites any earlier value. If several of these tasks run, the last one to run decides
        // the stored path.
        AppState.currentPath = path;
        return Unit.INSTANCE;
    }

    public SaveDownloadPathTask(File file, Continuation<Object> continuation) {
        super(2, continuation);
        this.file = file;
    }
}
