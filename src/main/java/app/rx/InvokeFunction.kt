/*
 * Adapts a Kotlin function to RxJava's Function by calling it on each item.
 */
package app.rx

import io.reactivex.functions.Function

internal class InvokeFunction<T : Any, R>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R {
        return function(t)
    }
}
