package app.continuation;

import app.dispatch.AppState;

import java.io.File;

/**
 * Coroutine body that stores the file's path in AppState.currentPath. a() makes a fresh copy tied
 * to a new continuation.
 */
public final class PathSaveCoroutine extends W4.f implements c5.p_2 {
    public final File file;

    public PathSaveCoroutine(File file, U4.d_2 continuation) {
        super(continuation);
        this.file = file;
    }

    @Override
    public final U4.d_2 a(U4.d_2 continuation, Object value) {
        return new PathSaveCoroutine(this.file, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        m5.m_2 coroutineScope = (m5.m_2) scope;
        PathSaveCoroutine coroutine = (PathSaveCoroutine) a((U4.d_2) continuation, coroutineScope);
        R4.j unit = R4.j.c;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        B5.m_2.v(result);
        String path = this.file.getPath();
        d5.f.d("getPath(...)", path);
        // Overwrites any earlier path, so the most recent run decides the value.
        AppState.currentPath = path;
        return R4.j.c;
    }
}
