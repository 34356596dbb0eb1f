package app.exceptions

/**
 * Records exceptions through the suppressed exceptions API of [Throwable].
 */
open class SuppressedExceptionStrategy : nc.a() {
    override fun a(cause: Throwable, exception: Throwable) {
        // Throws IllegalArgumentException when [exception] is the same object as [cause].
        cause.addSuppressed(exception)
    }
}
