package app.continuation;

/**
 * Downloads the cut-file thumbnail at position of a See-all list.
 */
public final class DownloadCutFileCoroutine extends W4.f implements c5.p_2 {
    public final TemplateListAdapter adapter;
    public final int position;

    public DownloadCutFileCoroutine(TemplateListAdapter adapter, int position, U4.d_2 continuation) {
        super(continuation);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final U4.d_2 a(U4.d_2 continuation, Object value) {
        return new DownloadCutFileCoroutine(this.adapter, this.position, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        m5.m_2 coroutineScope = (m5.m_2) scope;
        DownloadCutFileCoroutine coroutine = (DownloadCutFileCoroutine) a((U4.d_2) continuation, coroutineScope);
        R4.j unit = R4.j.c;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        B5.m_2.v(result);
        this.adapter.downloadTemplateThumbnail(this.position);
        return R4.j.c;
    }
}
