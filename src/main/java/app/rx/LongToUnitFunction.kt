/*
 * Maps each Long to Unit; acceptTick receives the value and does nothing.
 */
package app.rx

import io.reactivex.functions.Function

internal object LongToUnitFunction : Function<Long, Unit> {
    override fun apply(t: Long) {
        acceptTick(t)
    }
    fun acceptTick(tick: Long) { }
}
