/*
 * Coroutine body that does nothing when launched except check the incoming result. invoke(...)
 * ignores the instance it is called on: it builds a fresh task through create(...) for the given
 * continuation, runs its body once and returns Unit whatever that body yields.
 */
package app.continuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Running this task has no effect beyond returning Unit.INSTANCE. create(...) builds a copy bound to
 * the given continuation.
 */
public final class EmptySuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EmptySuspendTask(
                continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        EmptySuspendTask task = (EmptySuspendTask) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value carries a failure, so an error passed in is not silently
        // dropped.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public EmptySuspendTask(Continuation<Object> continuation) {
        // Arity 2 matches the scope and continuation arguments of Function2.invoke.
        super(2, continuation);
    }
}
