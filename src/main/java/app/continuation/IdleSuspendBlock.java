package app.continuation;

/**
 * Coroutine body with no work of its own; i hands the prior result to B5.m_2.v and returns unit.
 */
public final class IdleSuspendBlock extends W4.f implements c5.p_2 {
    public IdleSuspendBlock(U4.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final U4.d_2 a(U4.d_2 continuation, Object value) {
        return new IdleSuspendBlock(continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        m5.m_2 coroutineScope = (m5.m_2) scope;
        IdleSuspendBlock block = (IdleSuspendBlock) a((U4.d_2) continuation, coroutineScope);
        R4.j unit = R4.j.c;
        block.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        B5.m_2.v(result);
        return R4.j.c;
    }
}
