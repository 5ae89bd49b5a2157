package app.tabs;

import R4.j;

import c5.l_2;

import d5.g_2;

/** Callback that ignores the boolean it receives. */
public final class BooleanCallback extends g_2 implements l_2 {
    /**
     * One shared instance, constructed with arity 1.
     */
    public static final BooleanCallback INSTANCE = new BooleanCallback(1);

    /**
     * The cast means a non-Boolean argument throws ClassCastException and null throws
     * NullPointerException. Otherwise the value is discarded and j.c is returned.
     */
    @Override
    public final Object g(Object obj) {
        ((Boolean) obj).booleanValue();
        return j.c;
    }

    public BooleanCallback(int arity) {
        super(arity);
    }
}
