// Stand-in for the GMS Tasks completion-listener entry: the executor and the OnCompleteListener it runs on.
package y3;

import com.google.android.gms.tasks.OnCompleteListener;

import java.util.concurrent.Executor;

public final class l_2 {
    final Executor a;
    final OnCompleteListener<Object> b;

    @SuppressWarnings("unchecked")
    public l_2(Executor executor, OnCompleteListener<?> listener) {
        a = executor;
        b = (OnCompleteListener<Object>) listener;
    }
}
