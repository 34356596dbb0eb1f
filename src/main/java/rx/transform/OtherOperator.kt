package rx.transform

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.BiFunction

/**
 * RxJava2 [FlowableTransformer] which emits the latest input value each time [other] emits.
 */
class OtherOperator<S : Any, T : Any>(private val other: Flowable<T>) : FlowableTransformer<S, S> {

    override fun apply(upstream: Flowable<S>): Flowable<S> {
        return other.withLatestFrom(upstream, BiFunction { _, s -> s })
    }
}
