package rx.transform

import bd.Publisher
import db.Flowable
import db.FlowableTransformer

/**
 * RxJava2 [FlowableTransformer] which converts the input Flowable into a Flowable of [Unit].
 */
class ToUnit<S : Any> : FlowableTransformer<S, Unit> {

    override fun apply(upstream: Flowable<S>): Publisher<Unit> {
        // Keeps the count and timing of emissions and drops their values.
        return upstream.map { Unit }
    }
}
