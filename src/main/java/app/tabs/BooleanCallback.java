package app.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Callback that ignores the boolean it receives. */
public final class BooleanCallback extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * One shared instance, constructed with arity 1.
     */
    public static final BooleanCallback INSTANCE = new BooleanCallback(1);

    /**
     * The cast means a non-Boolean argument throws ClassCastException and null throws
     * NullPointerException. Otherwise the value is discarded and Unit.INSTANCE is returned.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }

    public BooleanCallback(int arity) {
        super(arity);
    }
}
