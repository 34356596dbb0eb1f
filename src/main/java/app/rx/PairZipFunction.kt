/*
 * A stateless BiFunction that pairs each item with an iterable element, used by
 * zipWithIterableToPairs.
 */
package app.rx

import io.reactivex.functions.BiFunction

internal object PairZipFunction : BiFunction<Any?, Any?, Pair<Any?, Any?>> {
    override fun apply(a: Any, b: Any): Pair<Any?, Any?> = a to b
}
