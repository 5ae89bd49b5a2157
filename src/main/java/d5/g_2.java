package d5;

import kotlin.jvm.internal.Lambda;

public abstract class g_2 extends Lambda<Object> {

    public g_2(int arity) {
        super(arity);
    }
}
