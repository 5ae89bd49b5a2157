package c5;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {

    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }
}
