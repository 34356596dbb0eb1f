package intrinsics

/** returns an [Iterator]over an array.  */
fun <T> iterator(array: Array<T>): Iterator<T> {
    // Each call returns a fresh iterator starting at the first element.
    return ArrayIterator(array)
}
