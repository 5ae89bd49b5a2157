package app.continuation;

/**
 * After a failed See-all download: shows the template-empty message (SeeAllTitleCoroutine).
 */
public final class SeeAllFailureTask extends W4.f implements c5.p_2 {
    public final TemplateListAdapter adapter;

    public SeeAllFailureTask(TemplateListAdapter adapter, U4.d_2 continuation) {
        super(continuation);
        this.adapter = adapter;
    }

    @Override
    public final U4.d_2 a(U4.d_2 continuation, Object value) {
        return new SeeAllFailureTask(this.adapter, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        m5.m_2 coroutineScope = (m5.m_2) scope;
        SeeAllFailureTask coroutine = (SeeAllFailureTask) a((U4.d_2) continuation, coroutineScope);
        R4.j unit = R4.j.c;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        return new SeeAllTitleCoroutine(this.adapter, null).i(result);
    }
}
