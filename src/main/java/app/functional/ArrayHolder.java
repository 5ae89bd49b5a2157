/*
 * Holds two arrays of the same length n, one of plain values and one of ThreadContextElement
 * entries.
 */
package app.functional;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

public final class ArrayHolder {
    public final Object[] values;
    public final ThreadContextElement<?>[] items;

    /**
     * Both arrays start filled with nulls; a negative n makes array creation throw.
     */
    public ArrayHolder(CoroutineContext ctx, int n) {
        this.values = new Object[n];
        this.items = new ThreadContextElement<?>[n];
    }
}
