package app.continuation;

import app.dispatch.AppState;

import java.io.File;

/**
 * Task that stores the downloaded file's path in AppState.currentPath when it runs. a(...) builds
 * a fresh copy bound to the given continuation.
 */
public final class SaveDownloadPathTask extends W4.f implements c5.p_2 {

    public final File file;

    @Override
    public final U4.d_2 a(U4.d_2 continuation, Object obj) {
        return new SaveDownloadPathTask(this.file, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        m5.m_2 scope = (m5.m_2) obj;
        SaveDownloadPathTask task = (SaveDownloadPathTask) a((U4.d_2) obj2, scope);
        R4.j unit = R4.j.c;
        task.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        B5.m_2.v(result);
        String path = this.file.getPath();
        d5.f.d("getPath(...)", path);
        // This is a plain static assignment, so any earlier path is overwritten.
        AppState.currentPath = path;
        return R4.j.c;
    }

    public SaveDownloadPathTask(File file, U4.d_2 continuation) {
        super(continuation);
        this.file = file;
    }
}
