/*
 * Pairs a no-argument function with a one-argument function, both over Object, and stores them
 * without calling either.
 */
package app.sequence;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SequenceBuilder {

    public final Function0<Object> initial;

    public final Function1<Object, Object> next;

    public SequenceBuilder(Function0<Object> initial, Function1<Object, Object> next) {
        this.initial = initial;
        this.next = next;
    }
}
