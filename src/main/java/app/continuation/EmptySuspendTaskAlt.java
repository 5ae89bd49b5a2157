/*
 * Coroutine body with no work of its own. invoke(...) builds a fresh task for the continuation,
 * runs the body once and returns Unit.
 */
package app.continuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Behaves exactly like EmptySuspendTask. Running it has no effect beyond returning Unit.INSTANCE.
 */
public final class EmptySuspendTaskAlt extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EmptySuspendTaskAlt(
                continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The scope argument is cast but create(...) ignores it, so only the continuation reaches
        // the new task.
        EmptySuspendTaskAlt task = (EmptySuspendTaskAlt) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here rather than turned into Unit.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public EmptySuspendTaskAlt(Continuation<Object> continuation) {
        // Arity 2 matches Function2's two arguments.
        super(2, continuation);
    }
}
