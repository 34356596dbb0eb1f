package rx.transform

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.BiFunction

/**
 * RxJava2 [FlowableTransformer] which combines the most recently emitted values in both
 * the input Flowable and the given [other] Flowable.
 */
class WithLatestPair<S : Any, T : Any>(private val other: Flowable<T>) : FlowableTransformer<S, Pair<S, T>> {

    override fun apply(upstream: Flowable<S>): Flowable<Pair<S, T>> {
        // Emits only when other emits, and only after upstream has emitted; the pair is swapped so
        // the upstream value comes first.
        return other.withLatestFrom(upstream, BiFunction { x, y -> Pair(y, x) })
    }
}
