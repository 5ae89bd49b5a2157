package app.threading;

import android.os.Handler;

import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class EditorCallback {

    public EditorCallback(Handler handler) {
        HandlerDispatcherKt.from(handler);
    }
}
