package app.ranges

import java.util.NoSuchElementException

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
internal class IntProgressionIterator(first: kotlin.Int, last: kotlin.Int, private val step: kotlin.Int) : IntIterator() {
    private val finalElement = last
    /**
     * The progression is empty when first lies past last in the step's direction. Then next starts
     * at finalElement, so nextInt throws.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Stopping at last without adding step avoids overflow, e.g. for 0..Int.MAX_VALUE.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
