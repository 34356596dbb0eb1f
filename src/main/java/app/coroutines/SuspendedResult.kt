/*
 * Exposes COROUTINE_SUSPENDED through a static getter, so Java callers can read it without going
 * through Companion.
 */
package app.coroutines

internal open class SuspendedResult : CoroutineIntrinsicsBase() {
  companion object {
    @JvmStatic
    fun getCoroutineSuspended(): Any = CoroutineState.COROUTINE_SUSPENDED
  }
}
