/*
 * Emits a pair of both flowables' latest values each time either one emits, once both have
 * emitted.
 */
package app.rx

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

fun <T, R> Flowable<T>.combineLatestPairs(
    flowable: Flowable<R>
): Flowable<Pair<T, R>> {
    return Flowable.combineLatest(
        this,
        flowable,
        BiFunction(::Pair)
    )
}
