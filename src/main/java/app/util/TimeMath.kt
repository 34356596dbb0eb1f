package app.util

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Adds two time values.
 */
inline fun Milliseconds.add(other: Milliseconds): Milliseconds = Milliseconds(value + other.value)

/**
 * Multiplies a time value by [other].
 */
inline fun Milliseconds.multiply(other: Long): Milliseconds = Milliseconds(value * other)

/**
 * Gets the difference between two time values.
 */
inline fun Milliseconds.subtract(other: Milliseconds): Milliseconds = Milliseconds(value - other.value)

/**
 * Divides a time value by [other].
 */
inline fun Milliseconds.divide(other: Long): Milliseconds = Milliseconds(value / other)

/**
 * Compares two time values, returning -1, 0 or 1.
 */
fun Milliseconds.compare(other: Milliseconds): Int {
    // Explicit comparisons avoid the overflow of subtracting far-apart values. For example, 100
    // against 250 gives -1.
    return when {
        value < other.value -> -1
        value == other.value -> 0
        else -> 1
    }
}

/**
 * Subtracts [millis] from this date, returning the result in UTC.
 */
inline fun DateTime.minus(millis: Milliseconds): DateTime = DateTime(
    this.millis - millis.value,
    DateTimeZone.UTC
)

operator fun Milliseconds.plus(other: Milliseconds): Milliseconds = add(other)

operator fun Milliseconds.minus(other: Milliseconds): Milliseconds = subtract(other)

operator fun Milliseconds.compareTo(other: Milliseconds): Int = compare(other)

val Long.milliseconds: Milliseconds get() = Milliseconds(this)

