/*
 * Shared reference to Kotlin's Unit singleton for Java callers.
 */
package base;

import kotlin.Unit;

public final class UnitValue {

    public static final Unit INSTANCE = Unit.INSTANCE;
}
