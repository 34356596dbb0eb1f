package com.daldevo.lobby

import jb.f_2

// Passes each consumed value on to the wrapped function.
internal class FunctionConsumer(private val function: (Any?) -> Any?) : f_2<Any?> {

    override fun accept(value: Any?) {
        // The function's return value is discarded.
        function.invoke(value)
    }

}
