/*
 * Kotlin Function2 narrowed to two Object arguments and an Object result.
 */
package functions;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
