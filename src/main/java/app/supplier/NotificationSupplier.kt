package app.supplier

/**
 * Supplies a value of [T] on each call to [get].
 */
interface NotificationSupplier<T> {
    fun get(): T
}
