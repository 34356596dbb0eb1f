/*
 * Gives range helpers for clamping values, building progressions and picking minimums or maximums.
 */
package app.ranges

/**
 * Coercion, progression and min/max helpers for ranges.
 */
internal object MathUtils : MathBase() {
    /**
     * Throws when the bounds are reversed, for example coerceInInt(15, 0, 10) returns 10.
     */
    fun coerceInInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    /**
     * A step of -1 runs from start down to endInclusive, so 5 and 2 give 5, 4, 3, 2.
     */
    fun downTo(start: Int, endInclusive: Int): IntProgression {
        return IntProgression.fromClosedRange(start, endInclusive, -1)
    }

    fun until(start: Int, endExclusive: Int): IntRange {
        // Subtracting one from Int.MIN_VALUE would overflow, so that input returns the empty
        // range; until(0, 5) gives 0..4.
        if (endExclusive <= Int.MIN_VALUE) return IntRange.EMPTY
        return IntRange(start, endExclusive - 1)
    }

    /**
     * On a tie, minInt and maxInt both return second.
     */
    fun minInt(first: Int, second: Int): Int = if (first >= second) second else first

    fun maxInt(first: Int, second: Int): Int = if (first <= second) second else first

    fun minLong(first: Long, second: Long): Long = if (first >= second) second else first

    fun maxLong(first: Long, second: Long): Long = if (first <= second) second else first
}
