package W4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda with create as a(continuation, value) and
 * invokeSuspend as i(result).
 */
public abstract class f extends SuspendLambda implements U4.d_2 {

    public f(U4.d_2 completion) {
        super(2, completion);
    }

    public abstract U4.d_2 a(U4.d_2 continuation, Object value);

    public abstract Object i(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        U4.d_2 continuation = completion instanceof U4.d_2 || completion == null
                ? (U4.d_2) completion
                : new Completion((Continuation<Object>) completion);
        return (Continuation<Unit>) (Continuation<?>) a(continuation, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return i(result);
    }

    private static final class Completion implements U4.d_2 {

        private final Continuation<Object> delegate;

        Completion(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return this.delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            this.delegate.resumeWith(result);
        }
    }
}
