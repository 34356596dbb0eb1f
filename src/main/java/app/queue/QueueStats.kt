/*
 * Computes the sample standard deviation of a long queue, dividing squared deviations by size
 * minus one.
 */
package app.queue

import kotlin.math.pow
import kotlin.math.sqrt

fun BoundedQueue<Long>.calculateSD(): Double {
    val mean = sum().toDouble() / size
    return sqrt(fold(0.0) { sum, value -> (sum + (value - mean).pow(2)) } / (size - 1))
}
