package com.daldevo.offair

import jb.f_2

class FunctionConsumer2(private val function: (t: Any?) -> Unit) : f_2<Any?> {
    /**
     * Passes each event to the wrapped function unchanged, including null.
     */
    override fun accept(event: Any?) {
        function(event)
    }
}
