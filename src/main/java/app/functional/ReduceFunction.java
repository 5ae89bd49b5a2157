package app.functional;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.ThreadContextElement;

/**
 * Reduces a stream of CoroutineContext elements into an accumulator. The behaviour is picked by
 * kind: 0 counts, 1 keeps the first ThreadContextElement, and any other kind returns the
 * accumulator unchanged.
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
                CoroutineContext.Element e = (CoroutineContext.Element) in;
                if (e instanceof ThreadContextElement) {
                    Integer last = out instanceof Integer ? (Integer) out : null;
                    // A non-Integer accumulator counts as 1, so the first ThreadContextElement seen from a null
                    // start yields 2. A stored 0 is replaced by the element itself.
                    int count = last != null ? last.intValue() : 1;
                    out = count == 0 ? e : (Object) Integer.valueOf(count + 1);
                }
                return out;
            case 1:
                ThreadContextElement<?> first = (ThreadContextElement<?>) out;
                CoroutineContext.Element e2 = (CoroutineContext.Element) in;
                // Once a first match is stored, later elements are ignored.
                if (first == null) {
                    first = e2 instanceof ThreadContextElement ? (ThreadContextElement<?>) e2 : null;
                }
                return first;
            default:
                ArrayHolder h = (ArrayHolder) out;
                CoroutineContext.Element el = (CoroutineContext.Element) in;
                return h;
        }
    }
}
