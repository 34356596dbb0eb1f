package com.daldevo.jokes

import core.model.Delay

/**
 * Only Delay.Immediate values reach the relay through this forwarder.
 */
class OverlayTypeForwarder(private val relay: cc.c<Delay>) : jb.f_2<Delay.Immediate> {
    override fun accept(type: Delay.Immediate) {
        relay.c(type)
    }
}
