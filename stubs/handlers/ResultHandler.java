// Stand-in for Firebase Remote Config's onSuccessTask continuations (R8-merged: kinds 1, 2 answer a finished task; 23 is only held by AdInitializer).
package handlers;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ResultHandler implements SuccessContinuation<Object, Object> {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
