// Stand-in for a merged class: CameraX's Function wrapper of a Kotlin lambda (kind 13) and a PreviewView holder (V).
package A4;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function {
    public final int kind;
    public Object V;

    public d_2(Object function, int kind) {
        this.kind = kind;
        this.V = function;
    }

    @Override
    public Object apply(Object input) {
        return ((Function1) V).invoke(input);
    }
}
