/*
 * A stateless BiFunction that builds a Pair of its arguments, used by pairWithLatest.
 */
package app.rx

import io.reactivex.functions.BiFunction

internal object PairWithLatestFunction : BiFunction<Any?, Any?, Pair<Any?, Any?>> {
    override fun apply(a: Any, b: Any): Pair<Any?, Any?> = Pair(a, b)
}
