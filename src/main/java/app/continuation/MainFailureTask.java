package app.continuation;

/**
 * After a failed main-screen download: shows the something-went-wrong message (ShowMessageTask).
 */
public final class MainFailureTask extends W4.f implements c5.p_2 {
    public final TemplateListAdapter owner;

    public MainFailureTask(TemplateListAdapter owner, U4.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final U4.d_2 a(U4.d_2 continuation, Object value) {
        return new MainFailureTask(this.owner, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        m5.m_2 coroutineScope = (m5.m_2) scope;
        MainFailureTask coroutine = (MainFailureTask) a((U4.d_2) continuation, coroutineScope);
        R4.j unit = R4.j.c;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        return new ShowMessageTask(this.owner, null).i(result);
    }
}
