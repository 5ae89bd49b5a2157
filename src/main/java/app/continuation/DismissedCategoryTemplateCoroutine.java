package app.continuation;

/**
 * After the interstitial closes: downloads the template file at position (main screen row).
 */
public final class DismissedCategoryTemplateCoroutine extends W4.f implements c5.p_2 {
    public final TemplateListAdapter adapter;
    public final int position;

    public DismissedCategoryTemplateCoroutine(TemplateListAdapter adapter, int position, U4.d_2 continuation) {
        super(continuation);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final U4.d_2 a(U4.d_2 continuation, Object value) {
        return new DismissedCategoryTemplateCoroutine(this.adapter, this.position, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        m5.m_2 coroutineScope = (m5.m_2) scope;
        DismissedCategoryTemplateCoroutine coroutine = (DismissedCategoryTemplateCoroutine) a((U4.d_2) continuation, coroutineScope);
        R4.j unit = R4.j.c;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        B5.m_2.v(result);
        this.adapter.downloadCategoryZip(this.position);
        return R4.j.c;
    }
}
