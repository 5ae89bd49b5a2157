/*
 * Kotlin Function1 narrowed to an Object argument and result, usable from Java.
 */
package functions;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends Function1<Object, Object> {
}
