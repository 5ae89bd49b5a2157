/*
 * Announces a finished save on SaveActivity from a coroutine: invoke builds a fresh copy through
 * create and runs invokeSuspend. That method rethrows a failed result; otherwise it shows a toast
 * and completes with Unit.
 */
package app.handlers;

import android.os.Environment;

import app.dispatch.AppState;

import com.example.designmaker.ui.SaveActivity;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveSuccessCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SaveActivity activity;

    public SaveSuccessCoroutine(SaveActivity activity, Continuation $completion) {
        super(2, $completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>)(Continuation<?>) new SaveSuccessCoroutine(activity, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveSuccessCoroutine) (Continuation<?>) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The shown location is built only from constants: the pictures directory name, a
        // separator and a folder name. It is not read from the file that was written.
        AppState.showToast(activity, "Image Saved => " + Environment.DIRECTORY_PICTURES + File.separator + "Sublimation Design");
        return Unit.INSTANCE;
    }
}
