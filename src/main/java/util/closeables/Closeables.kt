/*
 * Closes a nullable AutoCloseable, doing nothing for null; without a cause, close failures
 * propagate.
 */
package util.closeables

object Closeables {

  @JvmStatic
  @Throws(Exception::class)
  fun close(closeable: AutoCloseable?, cause: Throwable?) {
    if (closeable == null) {
      return
    }
    if (cause == null) {
      closeable.close()
      return
    }
    // With a cause, a close failure is attached to it as suppressed, not thrown.
    try {
      closeable.close()
    } catch (exception: Throwable) {
      cause.addSuppressed(exception)
    }
  }
}
