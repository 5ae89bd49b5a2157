package templates;

import app.templates.EditorCallback;
import app.templates.TemplateFragment;

/**
 * After the rewarded ad: fetches the cut file at position (EditorCallback).
 */
public final class CutFilesCoroutine extends W4.f implements c5.p_2 {
    public final TemplateFragment fragment;
    public final int position;

    public CutFilesCoroutine(TemplateFragment fragment, int position, U4.d_2 continuation) {
        super(continuation);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final U4.d_2 a(U4.d_2 continuation, Object value) {
        return new CutFilesCoroutine(this.fragment, this.position, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        m5.m_2 coroutineScope = (m5.m_2) scope;
        CutFilesCoroutine coroutine = (CutFilesCoroutine) a((U4.d_2) continuation, coroutineScope);
        R4.j unit = R4.j.c;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        return new EditorCallback(this.fragment, this.position, null).i(result);
    }
}
