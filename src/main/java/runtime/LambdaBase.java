/*
 * Kotlin Lambda with an Object result; subclasses pass their invoke parameter count as arity.
 */
package runtime;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda<Object> {

    public LambdaBase(int arity) {
        super(arity);
    }
}
