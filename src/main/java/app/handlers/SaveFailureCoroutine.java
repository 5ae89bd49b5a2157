/*
 * Reports a failed save on SaveActivity from a coroutine: invoke builds a fresh copy through
 * create and runs invokeSuspend. That method rethrows a failed result; otherwise it shows a toast
 * with the error, prints its stack trace and completes with Unit.
 */
package app.handlers;

import app.dispatch.AppState;

import com.example.designmaker.ui.SaveActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveFailureCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SaveActivity activity;
    public final Exception error;

    public SaveFailureCoroutine(SaveActivity activity, Exception error, Continuation $completion) {
        super(2, $completion);
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The copy keeps the same activity and error, bound to the new completion.
        return (Continuation<Unit>)(Continuation<?>) new SaveFailureCoroutine(activity, error, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveFailureCoroutine) (Continuation<?>) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The concatenation uses the exception's toString, so the toast shows its class name and
        // message on a new line.
        AppState.showToast(activity, "Image Not  Saved: \n " + error);
        error.printStackTrace();
        return Unit.INSTANCE;
    }
}
