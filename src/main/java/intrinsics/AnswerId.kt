/*
 * Copies a collection into an array, treating its size only as a hint. Elements come from the
 * iterator; the array grows by about half when more arrive and is trimmed when fewer do. The
 * second form fills the caller's array when it is big enough.
 */
package intrinsics

/**
 * Copy elements of collection to array.
 */
fun toArray(collection: Collection<*>): kotlin.Array<Any?> {
    val size = collection.size
    // Every empty result of this form is the same shared EMPTY instance.
    if (size == 0) return EMPTY
    val iterator = collection.iterator()
    if (!iterator.hasNext()) return EMPTY
    var result = kotlin.arrayOfNulls<Any?>(size)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        // the array is full
        if (index >= result.size) {
            // some more elements?
            if (!iterator.hasNext()) return result
            // Grows by about 1.5 times: index 4 gives 13 ushr 1 = 6. ushr reads the product as
            // unsigned until it passes 32 bits, after which capacity falls back to
            // Integer.MAX_VALUE - 2.
            val newSize = (index * 3 + 1).ushr(1)
            val capacity = if (newSize > index) newSize else {
                if (index >= Integer.MAX_VALUE - 2) throw OutOfMemoryError()
                Integer.MAX_VALUE - 2
            }
            result = result.copyOf(capacity)
        } else {
            if (iterator.hasNext()) continue
            // no more elements to add
            return result.copyOf(index)
        }
    }
}

/**
 * Copy elements of collection to array.
 */
fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        // An empty collection returns the caller's own array, with null in slot 0 when it has one.
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    // A too-small array only supplies the component type for a new array of size elements, created
    // through reflection.
    var result = if (size <= array.size) array else (java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        // the array is full
        if (index >= result.size) {
            // some more elements?
            if (!iterator.hasNext()) return result
            val newSize = (index * 3 + 1).ushr(1)
            val capacity = if (newSize > index) newSize else {
                if (index >= Integer.MAX_VALUE - 2) throw OutOfMemoryError()
                Integer.MAX_VALUE - 2
            }
            result = result.copyOf(capacity)
        } else {
            if (iterator.hasNext()) continue
            // no more elements to add
            if (result === array) {
                array[index] = null // null-terminate
                return array
            } else {
                return result.copyOf(index)
            }
        }
    }
}

private val EMPTY: Array<kotlin.Any?> = emptyArray()
