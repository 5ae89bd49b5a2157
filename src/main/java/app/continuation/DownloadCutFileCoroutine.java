/*
 * Suspend-lambda wrapper around adapter.downloadTemplateThumbnail(position).
 * PositionClickListener's kind 2 launches it on Dispatchers.IO when the adapter's category is
 * CutFiles. The captured adapter and row reach the running copy through create, and the body runs
 * without suspending.
 */
package app.continuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Downloads the cut-file thumbnail at position of a See-all list.
 */
public final class DownloadCutFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TemplateListAdapter adapter;
    public final int position;

    public DownloadCutFileCoroutine(TemplateListAdapter adapter, int position, Continuation<Object> continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The launch path calls this with its completion, since the constructor got a null
     * continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DownloadCutFileCoroutine(this.adapter, this.position, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        DownloadCutFileCoroutine coroutine = (DownloadCutFileCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result carries a failure; a Unit start value passes through.
        ResultKt.throwOnFailure(result);
        this.adapter.downloadTemplateThumbnail(this.position);
        return Unit.INSTANCE;
    }
}
