/*
 * A stateless BiFunction that pairs its two arguments; combineLatest casts it to concrete types.
 */
package app.rx

import io.reactivex.functions.BiFunction

internal object PairFunction : BiFunction<Any?, Any?, Pair<Any?, Any?>> {
    override fun apply(a: Any, b: Any): Pair<Any?, Any?> = a to b
}
