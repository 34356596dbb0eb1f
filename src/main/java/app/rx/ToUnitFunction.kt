/*
 * Maps any value to Unit through an empty acceptValue hook; discardValues uses it.
 */
package app.rx

import io.reactivex.functions.Function

internal object ToUnitFunction : Function<Any?, Unit> {
    override fun apply(t: Any) {
        acceptValue(t)
    }
    fun acceptValue(t: Any?) { }
}
