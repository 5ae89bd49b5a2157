/*
 * Shows the template_empty string as a short toast through AppState.showMessage. The adapter's
 * context is used both to look up the string and to show it. Like the download lambdas, this is a
 * two-argument suspend lambda whose body never suspends: invoke copies it with create and runs the
 * body. The toast is therefore queued before invoke returns. A null context gets through the cast
 * but fails at the getResources call.
 */
package app.continuation;

import app.dispatch.AppState;

import com.example.designmaker.R;
import com.example.designmaker.ui.SeeAllTemplatesActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows the template_empty message through the adapter's context.
 */
public final class TemplateEmptyMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TemplateListAdapter adapter;

    public TemplateEmptyMessageCoroutine(TemplateListAdapter templateListAdapter, Continuation<Object> continuation) {
        super(2, continuation);
        this.adapter = templateListAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TemplateEmptyMessageCoroutine(this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        TemplateEmptyMessageCoroutine coroutine = (TemplateEmptyMessageCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Unit is the result handed to invokeSuspend, so throwOnFailure at its top never throws
        // when the lambda is started through invoke.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TemplateListAdapter templateListAdapter = this.adapter;
        // The cast requires the adapter's context to be a SeeAllTemplatesActivity; any other
        // context throws ClassCastException.
        AppState.showMessage(templateListAdapter.context, "" + ((SeeAllTemplatesActivity) templateListAdapter.context).getResources().getString(R.string.template_empty));
        return Unit.INSTANCE;
    }
}
