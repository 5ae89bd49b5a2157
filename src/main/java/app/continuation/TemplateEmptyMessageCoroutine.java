package app.continuation;

import app.dispatch.AppState;

import com.example.designmaker.R;
import com.example.designmaker.ui.SeeAllTemplatesActivity;

/**
 * Coroutine body that shows the template_empty message through the adapter's context.
 */
public final class TemplateEmptyMessageCoroutine extends W4.f implements c5.p_2 {
    public final TemplateListAdapter adapter;

    public TemplateEmptyMessageCoroutine(TemplateListAdapter templateListAdapter, U4.d_2 continuation) {
        super(continuation);
        this.adapter = templateListAdapter;
    }

    @Override
    public final U4.d_2 a(U4.d_2 continuation, Object value) {
        return new TemplateEmptyMessageCoroutine(this.adapter, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        m5.m_2 coroutineScope = (m5.m_2) scope;
        TemplateEmptyMessageCoroutine coroutine = (TemplateEmptyMessageCoroutine) a((U4.d_2) continuation, coroutineScope);
        R4.j unit = R4.j.c;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        B5.m_2.v(result);
        TemplateListAdapter templateListAdapter = this.adapter;
        // The cast requires the adapter's context to be a SeeAllTemplatesActivity; any other
        // context throws ClassCastException.
        AppState.showMessage(templateListAdapter.context, "" + ((SeeAllTemplatesActivity) templateListAdapter.context).getResources().getString(R.string.template_empty));
        return R4.j.c;
    }
}
