/*
 * Coroutine body that shows the localized something_went_wrong text through AppState.showMessage,
 * using the owning TemplateListAdapter's context. It does nothing else and finishes with Unit.
 * create(...) builds a copy bound to the same owner.
 */
package app.continuation;

import app.dispatch.AppState;

import com.example.designmaker.MainActivity;
import com.example.designmaker.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowMessageTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The owner's context must be a MainActivity, or the cast in invokeSuspend throws
     * ClassCastException.
     */
    public final TemplateListAdapter owner;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowMessageTask(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ShowMessageTask task = (ShowMessageTask) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // The string is read from the context's resources, so it follows the current locale. The
        // empty prefix only turns the result into a new String.
        AppState.showMessage(
                this.owner.context,
                "" + ((MainActivity) this.owner.context).getResources().getString(
                        R.string.something_went_wrong
                )
        );
        return Unit.INSTANCE;
    }

    public ShowMessageTask(TemplateListAdapter owner, Continuation<Object> continuation) {
        super(2, continuation);
        this.owner = owner;
    }
}
