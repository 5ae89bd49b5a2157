package app.sequence

import java.util.NoSuchElementException

// Iterator for a sequence defined by a [SequenceBuilder].
class SequenceIterator<T>(private val builder: SequenceBuilder) : Iterator<T> {
    // The next value (computed), null if there are no more values
    private var nextValue: Any? = null
    // 1 if nextValue is valid, 0 if no more values, -1 if nextValue is not computed, -2 if not started.
    private var state = -2 // -2 not initialized, -1 not computed, 0 no more, 1 valid

    /**
     * The first call uses builder.initial; later calls derive the next value from the previous
     * one, and a null result ends the sequence.
     */
    private fun computeNext() {
        nextValue = if (state == -2)
        { // this is the first call
            builder.initial.invoke()
        } else {
            // This branch runs only after a non-null value was handed out, so nextValue holds the
            // previous element.
            builder.next.invoke(nextValue!!) // invoke builder's next
        }
        state = if (nextValue == null) 0 else 1 // done iterating if nextValue is null
    }

    override fun hasNext(): Boolean {
        // Repeated hasNext calls do not advance, because the state stays 1 until next() consumes
        // the value.
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): T {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextValue as T
        // The successor is computed lazily. Once the state is 0 it stays 0.
        state = -1 // invalidate the state
        return result
    }
}
