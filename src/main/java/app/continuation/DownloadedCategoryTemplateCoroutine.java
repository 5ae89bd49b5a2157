/*
 * Suspend lambda that hands the editor-opening step to the main thread: invokeSuspend posts a
 * runnable calling adapter.openEditorScreen with AppState.currentPath, then returns at once.
 * Posting through the main Looper keeps the screen launch on the UI thread whichever dispatcher
 * runs the coroutine. position is carried through create.
 */
package app.continuation;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.AppState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Opens the template whose path AppState.currentPath holds (main screen row), downloaded now or before.
 */
public final class DownloadedCategoryTemplateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TemplateListAdapter adapter;
    public final int position;

    public DownloadedCategoryTemplateCoroutine(TemplateListAdapter adapter, int position, Continuation<Object> continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * value is ignored; the copy keeps the adapter and position and completes into the given
     * continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DownloadedCategoryTemplateCoroutine(this.adapter, this.position, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        DownloadedCategoryTemplateCoroutine coroutine = (DownloadedCategoryTemplateCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before anything is posted.
        ResultKt.throwOnFailure(result);
        // The local is what the runnable captures. AppState.currentPath is read only when the main
        // thread runs the runnable, not at post time.
        TemplateListAdapter templateListAdapter = this.adapter;
        // Posted after the path-saving coroutine's dispatch, so AppState.currentPath holds this
        // file's path when the screen opens.
        new Handler(Looper.getMainLooper()).post(() -> templateListAdapter.openEditorScreen(AppState.currentPath));
        // Returns before the editor opens; the open happens once the main thread reaches the
        // posted runnable.
        return Unit.INSTANCE;
    }
}
