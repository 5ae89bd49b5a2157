/*
 * Selects the weekly plan from a coroutine: invoke builds a fresh copy through create and runs
 * invokeSuspend. That method rethrows a failed result; otherwise it tells the activity's
 * SubscriptionHelper to select SubscriptionPlan.WeeklyNew, then completes with Unit.
 */
package app.handlers;

import app.subscription.SubscriptionHelper;
import app.subscription.SubscriptionPlan;

import com.example.designmaker.ui.SubscriptionActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SubscriptionWeeklyCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SubscriptionActivity activity;

    public SubscriptionWeeklyCoroutine(SubscriptionActivity activity, Continuation $completion) {
        // The 2 is the lambda's arity, matching the scope and continuation passed to invoke.
        super(2, $completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // create ignores the scope value and only binds the activity to the new completion.
        return (Continuation<Unit>)(Continuation<?>) new SubscriptionWeeklyCoroutine(activity, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SubscriptionWeeklyCoroutine) (Continuation<?>) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        SubscriptionHelper subscriptionHelper = activity.subscriptionViewModel;
        subscriptionHelper.selectPlan(SubscriptionPlan.WeeklyNew);
        return Unit.INSTANCE;
    }
}
