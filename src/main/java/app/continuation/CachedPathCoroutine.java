package app.continuation;

import app.dispatch.AppState;

import java.io.File;

/**
 * Coroutine body for an already-downloaded file: it stores the file's path in
 * AppState.currentPath, replacing any previous value.
 */
public final class CachedPathCoroutine extends W4.f implements c5.p_2 {
    public final File file;

    public CachedPathCoroutine(File file, U4.d_2 continuation) {
        super(continuation);
        this.file = file;
    }

    @Override
    public final U4.d_2 a(U4.d_2 continuation, Object value) {
        return new CachedPathCoroutine(this.file, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        m5.m_2 coroutineScope = (m5.m_2) scope;
        CachedPathCoroutine coroutine = (CachedPathCoroutine) a((U4.d_2) continuation, coroutineScope);
        R4.j unit = R4.j.c;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        B5.m_2.v(result);
        String path = this.file.getPath();
        d5.f.d("getPath(...)", path);
        AppState.currentPath = path;
        return R4.j.c;
    }
}
