package rx.transform

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.BiFunction

/**
 * RxJava2 [FlowableTransformer] which pairs the latest values of the input Flowable and [second].
 */
class SecondOperator<S : Any, T : Any>(private val second: Flowable<T>) : FlowableTransformer<S, Pair<S, T>> {

    override fun apply(upstream: Flowable<S>): Flowable<Pair<S, T>> {
        return Flowable.combineLatest(upstream, second, BiFunction { s, t -> Pair(s, t) })
    }
}
