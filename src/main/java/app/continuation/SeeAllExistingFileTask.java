package app.continuation;

/**
 * Follow-up step after a See-all template file was found on disk; it has no work.
 */
public final class SeeAllExistingFileTask extends W4.f implements c5.p_2 {

    public SeeAllExistingFileTask(U4.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final U4.d_2 a(U4.d_2 continuation, Object value) {
        return new SeeAllExistingFileTask(continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        m5.m_2 coroutineScope = (m5.m_2) scope;
        SeeAllExistingFileTask coroutine = (SeeAllExistingFileTask) a((U4.d_2) continuation, coroutineScope);
        R4.j unit = R4.j.c;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        B5.m_2.v(result);
        return R4.j.c;
    }
}
