package app.util

/**
 * Preconditions to guard against application bugs.
 *
 * When enabled, an [AssertionError] is thrown if a condition is not met.
 */
object Assertions {
    fun<T> requireNotNull(value: T): T = value.also { check(isNotNull(value)) }

    fun check(condition: Boolean) = condition.also { if (!condition) fail() }

    private fun fail() {
        val exception = AssertionError("Assertion failed")
        if (isAssertionsEnabled()) {
            throw exception
        }
    }

    private fun isAssertionsEnabled(): Boolean {
        return false
    }
}
