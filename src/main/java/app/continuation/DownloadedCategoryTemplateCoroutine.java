package app.continuation;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.AppState;

/**
 * Opens the template whose path AppState.currentPath holds (main screen row), downloaded now or before.
 */
public final class DownloadedCategoryTemplateCoroutine extends W4.f implements c5.p_2 {
    public final TemplateListAdapter adapter;
    public final int position;

    public DownloadedCategoryTemplateCoroutine(TemplateListAdapter adapter, int position, U4.d_2 continuation) {
        super(continuation);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final U4.d_2 a(U4.d_2 continuation, Object value) {
        return new DownloadedCategoryTemplateCoroutine(this.adapter, this.position, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        m5.m_2 coroutineScope = (m5.m_2) scope;
        DownloadedCategoryTemplateCoroutine coroutine = (DownloadedCategoryTemplateCoroutine) a((U4.d_2) continuation, coroutineScope);
        R4.j unit = R4.j.c;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        B5.m_2.v(result);
        TemplateListAdapter templateListAdapter = this.adapter;
        // Posted after the path-saving coroutine's dispatch, so AppState.currentPath holds this
        // file's path when the screen opens.
        new Handler(Looper.getMainLooper()).post(() -> templateListAdapter.openEditorScreen(AppState.currentPath));
        return R4.j.c;
    }
}
