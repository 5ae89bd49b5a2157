/*
 * Does the same work as SaveDownloadPathTask for a file that was already on disk. When run, it
 * stores the file's path in the static AppState.currentPath. TemplateDownloadHandler.onSuccess
 * launches it on the main dispatcher, and invoke(...) runs a fresh copy made by create(...).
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

public final class SaveExistingPathTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Handed to each copy built by create(...); a null value makes invokeSuspend throw.
     */
    public final File file;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveExistingPathTask(this.file, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        SaveExistingPathTask task = (SaveExistingPathTask) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The stored string is the File's own path text, with nothing resolved or normalised.
        String path = this.file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        // Replaces whatever path was stored before this task ran.
        AppState.currentPath = path;
        return Unit.INSTANCE;
    }

    public SaveExistingPathTask(File file, Continuation<Object> continuation) {
        super(2, continuation);
        this.file = file;
    }
}
