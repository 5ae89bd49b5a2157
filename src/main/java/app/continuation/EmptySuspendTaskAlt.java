package app.continuation;

/**
 * Behaves exactly like EmptySuspendTask. Running it has no effect beyond returning R4.j.c.
 */
public final class EmptySuspendTaskAlt extends W4.f implements c5.p_2 {

    @Override
    public final U4.d_2 a(U4.d_2 continuation, Object obj) {
        return new EmptySuspendTaskAlt(
                continuation
        );
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        m5.m_2 scope = (m5.m_2) obj;
        EmptySuspendTaskAlt task = (EmptySuspendTaskAlt) a((U4.d_2) obj2, scope);
        R4.j unit = R4.j.c;
        task.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        B5.m_2.v(result);
        return R4.j.c;
    }

    public EmptySuspendTaskAlt(U4.d_2 continuation) {
        super(continuation);
    }
}
