// Stand-in for the GMS Tasks task implementation over a real Task: e = continueWithTask, j = onSuccessTask, b.r = queue a completion listener, o = hand the queued listeners to the task.
package y3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class n_2 {
    public final Task<Object> a;
    public final Listeners b = new Listeners();

    @SuppressWarnings("unchecked")
    public n_2(Task<?> task) {
        a = (Task<Object>) task;
    }

    public n_2 e(Executor executor, Continuation<Object, Task<Object>> continuation) {
        return new n_2(a.continueWithTask(executor, continuation));
    }

    public n_2 j(Executor executor, SuccessContinuation<Object, Object> continuation) {
        return new n_2(a.onSuccessTask(executor, continuation));
    }

    public void o() {
        for (l_2 listener : b.queue) {
            a.addOnCompleteListener(listener.a, listener.b);
        }
        b.queue.clear();
    }

    /** The listener queue: r = add. */
    public static final class Listeners {
        final List<l_2> queue = new ArrayList<>();

        public void r(l_2 listener) {
            queue.add(listener);
        }
    }
}
