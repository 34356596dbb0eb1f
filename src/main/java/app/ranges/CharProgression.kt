package app.ranges

import app.errors.getProgressionLastElement

/**
 * A progression of values of type `Char`.
 */
open class CharProgression
/**
 * Creates a range from the specified [start] value to the specified [endInclusive] value with the step value being the difference between succeeding values.
 *
 * @param start the start value of the range.
 * @param endInclusive the end value of the range (inclusive).
 * @param step the step for the range.
 */
constructor(start: Char, endInclusive: Char, step: kotlin.Int) : Iterable<Char> {
    // A zero step would never advance. Int.MIN_VALUE is refused because its negation overflows
    // back to itself.
    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    /**
     * The first element in the range.
     */
    val first: Char = start

    /**
     * The last element in the range.
     */
    val last: Char = getProgressionLastElement(start.toInt(), endInclusive.toInt(), step).toChar()

    /**
     * The step of the range.
     */
    private val step: Int = step

    // The iterator stops only on an exact match with last, so last must be reachable from first in
    // whole steps.
    override fun iterator(): CharIterator = CharProgressionIterator(first, last, step)

    companion object CharProgressionCompanion {

    }
}
