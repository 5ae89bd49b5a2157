package app.functional;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Reduces a stream of U4.g_2 elements into an accumulator. The behaviour is picked by kind: 0
 * counts, 1 keeps the first m5.U_2, and any other kind returns the accumulator unchanged.
 */
public final class ReduceFunction extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final ReduceFunction COUNTER = new ReduceFunction(2, 0);
    public static final ReduceFunction FIRST_MATCH = new ReduceFunction(2, 1);
    public static final ReduceFunction FALLBACK = new ReduceFunction(2, 2);
    public final int kind;

    public ReduceFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object out, Object in) {
        switch (this.kind) {
            case 0:
                U4.g_2 e = (U4.g_2) in;
                if (e instanceof m5.U_2) {
                    Integer last = out instanceof Integer ? (Integer) out : null;
                    // A non-Integer accumulator counts as 1, so the first m5.U_2 seen from a null
                    // start yields 2. A stored 0 is replaced by the element itself.
                    int count = last != null ? last.intValue() : 1;
                    out = count == 0 ? e : (Object) Integer.valueOf(count + 1);
                }
                return out;
            case 1:
                m5.U_2 first = (m5.U_2) out;
                U4.g_2 e2 = (U4.g_2) in;
                // Once a first match is stored, later elements are ignored.
                if (first == null) {
                    first = e2 instanceof m5.U_2 ? (m5.U_2) e2 : null;
                }
                return first;
            default:
                ArrayHolder h = (ArrayHolder) out;
                U4.g_2 el = (U4.g_2) in;
                return h;
        }
    }
}
