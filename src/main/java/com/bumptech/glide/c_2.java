package com.bumptech.glide;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.math.MathKt;

/**
 * Static helpers: B = roundToInt, f = Tasks.call, G = Tasks.whenAllComplete, j = Tasks.forResult.
 */
public final class c_2 {
    public static int B(float value) {
        return MathKt.roundToInt(value);
    }

    public static <T> Task<T> f(Executor executor, Callable<T> callable) {
        return Tasks.call(executor, callable);
    }

    public static Task<List<Task<?>>> G(Task<?>... tasks) {
        return Tasks.whenAllComplete(tasks);
    }

    public static <T> Task<T> j(T result) {
        return Tasks.forResult(result);
    }
}
