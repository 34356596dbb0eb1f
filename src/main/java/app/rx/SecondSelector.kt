/*
 * A stateless BiFunction that ignores its first argument and returns the second; withLatestValue
 * uses it.
 */
package app.rx

import io.reactivex.functions.BiFunction

internal object SecondSelector : BiFunction<Any?, Any?, Any?> {
    override fun apply(a: Any, b: Any): Any = b
}
