/*
 * Coroutine body with no effect beyond the failure check. invoke makes a new block for the given
 * continuation through create, runs it immediately and returns unit whatever invokeSuspend yields.
 */
package app.continuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body with no work of its own; invokeSuspend hands the prior result to
 * ResultKt.throwOnFailure and returns unit.
 */
public final class IdleSuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public IdleSuspendBlock(Continuation<Object> continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The first argument is ignored since nothing is captured.
        return new IdleSuspendBlock(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The scope is only cast and forwarded; create does not read it.
        IdleSuspendBlock block = (IdleSuspendBlock) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
