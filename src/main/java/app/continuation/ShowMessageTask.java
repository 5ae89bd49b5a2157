package app.continuation;

import app.dispatch.AppState;

import com.example.designmaker.MainActivity;
import com.example.designmaker.R;

/**
 * Task that shows the generic something-went-wrong string through AppState.showMessage, using the
 * owner's context.
 */
public final class ShowMessageTask extends W4.f implements c5.p_2 {

    public final TemplateListAdapter owner;

    @Override
    public final U4.d_2 a(U4.d_2 continuation, Object obj) {
        return new ShowMessageTask(owner, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        m5.m_2 scope = (m5.m_2) obj;
        ShowMessageTask task = (ShowMessageTask) a((U4.d_2) obj2, scope);
        R4.j unit = R4.j.c;
        task.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        B5.m_2.v(result);

        // The cast requires owner.context to be a MainActivity. Any other context throws
        // ClassCastException here.
        AppState.showMessage(
                this.owner.context,
                "" + ((MainActivity) this.owner.context).getResources().getString(
                        R.string.something_went_wrong
                )
        );
        return R4.j.c;
    }

    public ShowMessageTask(TemplateListAdapter owner, U4.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }
}
