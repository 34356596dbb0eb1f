/*
 * Holds a possibly null value with value-based equality. Two wrappers are equal when their values
 * are equal, both null included, and an empty one hashes to 0.
 */
package app.util

class Optional<T>(val value: T?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is Optional<*>) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Optional(value=$value)"
    }
}
