package app.continuation;

/**
 * Follow-up step after the main screen's template file was found on disk; it has no work.
 */
public final class MainExistingFileTask extends W4.f implements c5.p_2 {

    public MainExistingFileTask(U4.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final U4.d_2 a(U4.d_2 continuation, Object value) {
        return new MainExistingFileTask(continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        m5.m_2 coroutineScope = (m5.m_2) scope;
        MainExistingFileTask coroutine = (MainExistingFileTask) a((U4.d_2) continuation, coroutineScope);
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
