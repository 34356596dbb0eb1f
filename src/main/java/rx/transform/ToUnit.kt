package rx.transform

import org.reactivestreams.Publisher
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * RxJava2 [FlowableTransformer] which converts the input Flowable into a Flowable of [Unit].
 */
class ToUnit<S : Any> : FlowableTransformer<S, Unit> {

    override fun apply(upstream: Flowable<S>): Publisher<Unit> {
        // Keeps the count and timing of emissions and drops their values.
        return upstream.map { Unit }
    }
}
