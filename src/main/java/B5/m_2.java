package B5;

import kotlin.ResultKt;

public final class m_2 {

    public static void v(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
