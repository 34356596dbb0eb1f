package app.collections

/** The first element, or null for an empty list. */
fun <T> List<T>.mainOrNull(): T? = firstOrNull()

/** The next element in line (the first one), or null for an empty list. */
fun <T> List<T>.nextOrNull(): T? = firstOrNull()
