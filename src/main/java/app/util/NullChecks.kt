@file:JvmName("NullChecks")

package app.util

/**
 * Returns value whenever it is non-null, so a non-null fallback guarantees a non-null result.
 */
fun <T> firstNonNull(value: T?, fallback: T): T = when (value) {
    null -> fallback
    else -> value
}

/**
 * Plain equality checks on values of any type.
 */
inline fun isNull(value: Any?) = value == null
inline fun isNotNull(value: Any?) = value != null
fun Any?.isNonNull() = this != null
@JvmName("isNullValue")
fun Any?.isNull() = this == null

/**
 * Casts to [T] without a check; a wrong [T] fails where the result is used.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Any.castNotNull(): T = this as T
