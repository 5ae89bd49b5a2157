/*
 * Coroutine body that stores one file's path in the shared static AppState.currentPath. invoke
 * makes a fresh copy for the given continuation through create and runs invokeSuspend at once,
 * returning unit. TemplateDownloadCallback.onFileAvailable launches it on the Main dispatcher.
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

public final class PathSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;

    public PathSaveCoroutine(File file, Continuation<Object> continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PathSaveCoroutine(this.file, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // create keeps only file; the scope argument plays no part.
        PathSaveCoroutine coroutine = (PathSaveCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed prior result is rethrown here, before currentPath is touched.
        ResultKt.throwOnFailure(result);
        String path = this.file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        AppState.currentPath = path;
        return Unit.INSTANCE;
    }
}
