package app.continuation;

/**
 * Downloads the template file at position of a main screen row.
 */
public final class DownloadCategoryTemplateCoroutine extends W4.f implements c5.p_2 {
    public final TemplateListAdapter adapter;
    public final int position;

    public DownloadCategoryTemplateCoroutine(TemplateListAdapter adapter, int position, U4.d_2 continuation) {
        super(continuation);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final U4.d_2 a(U4.d_2 continuation, Object value) {
        return new DownloadCategoryTemplateCoroutine(this.adapter, this.position, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        m5.m_2 coroutineScope = (m5.m_2) scope;
        DownloadCategoryTemplateCoroutine coroutine = (DownloadCategoryTemplateCoroutine) a((U4.d_2) continuation, coroutineScope);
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
