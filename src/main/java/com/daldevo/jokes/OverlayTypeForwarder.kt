/*
 * Pushes each Delay.Immediate into a shared processor, where it is emitted as a plain Delay.
 */
package com.daldevo.jokes

import core.model.Delay

class OverlayTypeForwarder(private val relay: io.reactivex.processors.PublishProcessor<Delay>) : io.reactivex.functions.Consumer<Delay.Immediate> {
    override fun accept(type: Delay.Immediate) {
        relay.onNext(type)
    }
}
