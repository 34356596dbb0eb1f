package intrinsics

/** An [Iterator] over a sequence of objects, without `remove()` support.  */
internal class ArrayIterator<T> internal constructor(private val array: Array<T>) : Iterator<T> {
    /**
     * Position of the next element to return; equals array.size once exhausted.
     */
    private var index = 0

    override fun hasNext() = index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so a failed call leaves the position unchanged.
            index--
            throw NoSuchElementException(e.message)
        }

    }
}
