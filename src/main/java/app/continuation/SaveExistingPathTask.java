package app.continuation;

import app.dispatch.AppState;

import java.io.File;

/**
 * Does the same work as SaveDownloadPathTask, but runs when the file is already present on disk.
 */
public final class SaveExistingPathTask extends W4.f implements c5.p_2 {

    public final File file;

    @Override
    public final U4.d_2 a(U4.d_2 continuation, Object obj) {
        return new SaveExistingPathTask(this.file, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        m5.m_2 scope = (m5.m_2) obj;
        SaveExistingPathTask task = (SaveExistingPathTask) a((U4.d_2) obj2, scope);
        R4.j unit = R4.j.c;
        task.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        B5.m_2.v(result);
        String path = this.file.getPath();
        d5.f.d("getPath(...)", path);
        // Writes the same AppState.currentPath field as SaveDownloadPathTask, so whichever task
        // runs last sets the value.
        AppState.currentPath = path;
        return R4.j.c;
    }

    public SaveExistingPathTask(File file, U4.d_2 continuation) {
        super(continuation);
        this.file = file;
    }
}
