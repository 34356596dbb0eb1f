package com.daldevo.lobby

import io.reactivex.functions.Consumer

// Passes each consumed value on to the wrapped function.
internal class FunctionConsumer(private val function: (Any?) -> Any?) : Consumer<Any?> {

    override fun accept(value: Any?) {
        // The function's return value is discarded.
        function.invoke(value)
    }

}
